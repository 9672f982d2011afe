/*
 * Binds MainViewModel's defaultSettings LiveData to the visibility of the text view inside the
 * root ConstraintLayout. Setting the view model, invalidating, or a change of the observed
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those flags under the lock and moves the LiveData observer to the current LiveData. It
 * reads the connectivity state through a null-tolerant chain and passes the inverted connected
 * flag to goneUnless.
 */
package com.sollevel.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sollevel.activity.BR;
import com.sollevel.activity.MainViewModel;
import com.sollevel.activity.R;
import app.network.Connectivity;
import app.network.NetworkEvent;
import app.network.NetworkEventBus;

public class ConstraintBottomNavBindingImpl extends ConstraintBottomNavBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have ids but no binding expressions to their slots in the bindings array: the
   * ad container at 2 and the bottom navigation at 3. Slot 0 is the root and slot 1 the text view.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_container, 2);
    sViewsWithIds.put(R.id.bottomNavigationView, 3);
  }

  // variables
  private long mDirtyFlags = -1L;

  public ConstraintBottomNavBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots cover the root, the text view and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ConstraintBottomNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches the single LiveData that executeBindings registers under id 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate the bound views.
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means invalidate everything, 0x2 a new view model and 0x1 a change of the
        // observed LiveData. Assigning instead of OR-ing replaces the initial -1 value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is still waiting for executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than viewModel, so the caller can tell that this binding does
    // not own the variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies this binding's listeners, then schedules executeBindings through requestRebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the defaultSettings LiveData. Only a whole-object change (BR._all) marks
    // bit 0x1 and returns true, which asks for a rebind.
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
      // The snapshot and the reset happen under one lock, so a change that arrives during binding
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    boolean viewModelDefaultSettingsStateConnectedInv = false;

    // Mask 0x7 covers all three dirty bits, so any kind of change re-reads the whole chain.
    if ((dirtyFlags & 0x7L) != 0) {
        Connectivity viewModelDefaultSettingsState = null;

          // read viewModel.defaultSettings
          LiveData viewModelDefaultSettings = (viewModel != null) ? viewModel.getDefaultSettings() : null;

        // Moves the observer to the current LiveData, dropping the old registration when the view
        // model or its LiveData changed. A null value unregisters.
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
        ui.visibility.ConditionalVisibilityKt.goneUnless(this.textView, viewModelDefaultSettingsStateConnectedInv);
    }
  }
}
