/*
 * Binds MainViewModel's defaultSettings LiveData to the visibility of the text view in a layout
 * whose outer root is a CoordinatorLayout and whose rootLayout is a LinearLayout. A new view
 * model, a full invalidate or a change of the observed LiveData each set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits, re-registers the observer on the current
 * LiveData and derives one visibility flag from the connectivity state. That flag is true when the
 * state is absent or not connected.
 */
package com.sollevel.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sollevel.activity.BR;
import com.sollevel.activity.MainViewModel;
import com.sollevel.activity.R;
import app.network.Connectivity;
import app.network.NetworkEvent;
import app.network.NetworkEventBus;

public class LinearBottomNavBindingImpl extends LinearBottomNavBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots for views that have ids but no expressions: the LinearLayout container at 2, the
    // bottom navigation at 3 and the ad container at 4. Slot 0 is the CoordinatorLayout root and
    // slot 1 the text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.bottomNavigationView, 3);
    sViewsWithIds.put(R.id.ad_container, 4);
  }

  // views
  private final CoordinatorLayout mboundView0;

  // variables
  private long mDirtyFlags = -1L;

  public LinearBottomNavBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the text view and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LinearBottomNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the LiveData observed under id 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The CoordinatorLayout root has no public handle and is kept only privately.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Removes the tags that mapBindings relied on to find these views.
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; 0x2 marks a new view model and 0x1 a LiveData change.
        // Assigning overwrites the initial -1.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only the viewModel id is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners, then requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the defaultSettings LiveData. A whole-object change (BR._all) sets bit 0x1 and
    // returns true to trigger a rebind; other field ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onStateChanged((NetworkEventBus) object, fieldId);
    }
    return false;
  }
  private boolean onStateChanged(NetworkEventBus ViewModelDefaultSettings, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the same lock lets changes made during this pass set new bits
      // and cause one more pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    boolean viewModelDefaultSettingsStateConnectedInv = false;

    // 0x7 includes every dirty bit, so any change reevaluates the expression.
    if ((dirtyFlags & 0x7L) != 0) {
        Connectivity viewModelDefaultSettingsState = null;

          // read viewModel.defaultSettings
          LiveData viewModelDefaultSettings = (viewModel != null) ? viewModel.getDefaultSettings() : null;

        // Re-points the observer at the current LiveData; passing null removes it, and a different
        // LiveData replaces the old one.
        updateLiveDataRegistration(0, viewModelDefaultSettings);

          // read viewModel.defaultSettings.getValue()
          NetworkEvent viewModelDefaultSettingsGetValue = (viewModelDefaultSettings != null) ? (NetworkEvent) viewModelDefaultSettings.getValue() : null;

        // read viewModel.defaultSettings.getValue().state
        if (viewModelDefaultSettingsGetValue != null) {
            viewModelDefaultSettingsState = viewModelDefaultSettingsGetValue.getState();
        }
        // read viewModel.defaultSettings.getValue().state.connected
        if (viewModelDefaultSettingsState != null) {
            viewModelDefaultSettingsStateConnectedInv = viewModelDefaultSettingsState.isConnected();
        }
        // read !viewModel.defaultSettings.getValue().state.connected
        viewModelDefaultSettingsStateConnectedInv ^= true;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // goneUnless receives the inverted connected flag computed above.
        ui.visibility.ConditionalVisibilityKt.goneUnless(this.textView, viewModelDefaultSettingsStateConnectedInv);
    }
  }
}
