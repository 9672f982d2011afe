/*
 * Binds the draw list content to a DrawListViewModel. Its Result field from getUiState drives the
 * empty, error and loading views and the filter text's visibility. Its string field from
 * getErrorMessage sets the filter text, and a string resource is used when that value is null.
 * Changes to either field, or a new view model, set bits in mDirtyFlags, and executeBindings
 * refreshes only the views whose bits are set. A click on the button reaches onItemClick, which
 * opens the search filters through the view model.
 */
package com.sollevel.feature_lottery_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.core.model.Result;
import com.sollevel.feature_lottery_details.R;
import com.sollevel.feature_lottery_details.draw_list.DrawListViewModel;
import com.sollevel.feature_lottery_details.ui.callback.PositionClickListener;

import app.ui.ext.UiStateViewsKt;
import ui.visibility.ConditionalVisibilityKt;

public class DetailsContentBinding extends BaseDetailsBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cardHeader and rvDraws are found by id into slots 6 and 7, out of 8 slots in all. They have
    // no bound expressions and become the base class's card and drawsList.
    sViewsWithIds.put(R.id.cardHeader, 6);
    sViewsWithIds.put(R.id.rvDraws, 7);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final MaterialTextView mboundView4;

  @NonNull
  private final MaterialTextView mboundView5;

  // bit 0: draws, bit 1: filter text, bit 2: view model, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public DetailsContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DetailsContentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 2 observed local fields: slot 0 for the Result field and slot 1 for the string field.
    super(bindingComponent, root, 2,
        (com.google.android.material.button.MaterialButton) bindings[3],
        (com.google.android.material.card.MaterialCardView) bindings[6],
        (android.widget.ProgressBar) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.button.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView4 and mboundView5 are the text views that the empty-state and error helpers act on
    // in executeBindings.
    this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.progressBar.setTag(null);
    this.filterText.setTag(null);
    setRootTag(root);
    mCallback1 = new PositionClickListener(this, 1);
    // runs the bindings
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 alone passes every mask below (0xf, 0xd, 0xe and 0x8), so this forces a full pass.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDraws((ObservableField<Result>) object, fieldId);
      case 1 :
        return onChangeViewModelFilterText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Only BR.vm is accepted; other ids return false.
    if (com.sollevel.feature_lottery_details.BR.vm == variableId) {
      setViewModel((DrawListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final DrawListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 makes the next pass re-read both fields from the new view model and move the
      // registrations onto them.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(com.sollevel.feature_lottery_details.BR.vm);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawListViewModel viewModel = mViewModel;
    boolean viewModelFilterTextGetValueIsNull = false;
    java.lang.String filterTextOrDefault = null;
    com.sollevel.core.model.Result viewModelDrawsGetValue = null;
    boolean viewModelDrawsNotLoading = false;
    java.lang.String viewModelFilterTextGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means draws, view model or full rebind; 0xe means filter text, view model or full
      // rebind.
      if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.ObservableField<com.sollevel.core.model.Result> viewModelDraws = null;
        if (viewModel != null) {
          // read viewModel.getDraws()
          viewModelDraws = viewModel.getUiState();
        }
        updateRegistration(0, viewModelDraws);
        if (viewModelDraws != null) {
          // read viewModel.getDraws().get()
          viewModelDrawsGetValue = viewModelDraws.get();
        }
        // A null view model, field or Result counts as not loading, so this flag is true. Only a
        // present Result whose isLoading is true makes it false.
        viewModelDrawsNotLoading = !(viewModelDrawsGetValue != null ? viewModelDrawsGetValue.isLoading() : false);
      }
      long filterTextDirty = dirtyFlags & 0xeL;
      if (filterTextDirty != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelFilterText = null;
        if (viewModel != null) {
          // read viewModel.getFilterText()
          viewModelFilterText = viewModel.getErrorMessage();
        }
        updateRegistration(1, viewModelFilterText);
        if (viewModelFilterText != null) {
          // read viewModel.getFilterText().get()
          viewModelFilterTextGetValue = viewModelFilterText.get();
        }
        // Example: with no view model, the field and its value are both null, so this flag becomes
        // true and the resource text is shown. Any non-null value is shown as it is.
        if (viewModelFilterTextGetValue == null) {
          viewModelFilterTextGetValueIsNull = true;
        }
        if (filterTextDirty != 0) {
          // records which side of the fallback below is taken
          dirtyFlags |= viewModelFilterTextGetValueIsNull ? 0x20L : 0x10L;
        }
      }
    }
    // The resource lookup runs only when a filter text bit is set, and it uses the filterText
    // view's resources.
    if ((dirtyFlags & 0xeL) != 0) {
      // falls back to the default label when no filter text is set
      filterTextOrDefault = viewModelFilterTextGetValueIsNull ? this.filterText.getResources().getString(R.string.text_filter_last50) : viewModelFilterTextGetValue;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener never changes, so it is attached only on a full rebind.
      this.button.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The same Result, which may be null, goes to each helper; both error helpers act on
      // mboundView5.
      UiStateViewsKt.setUiStateForEmptyView(this.mboundView4, viewModelDrawsGetValue);
      UiStateViewsKt.setUiStateForErrorView(this.mboundView5, viewModelDrawsGetValue);
      UiStateViewsKt.setUiStateForErrorText(this.mboundView5, viewModelDrawsGetValue);
      UiStateViewsKt.setUiStateForLoading(this.progressBar, viewModelDrawsGetValue);
      ConditionalVisibilityKt.visibleUnless(this.filterText, viewModelDrawsNotLoading);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filterTextOrDefault);
    }
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    DrawListViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // With a null view model the click is dropped; position and view are not read.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onOpenSearchFilters();
    }
  }

  private boolean onChangeViewModelDraws(ObservableField<Result> ViewModelDraws, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0 and asks for a rebind.
    if (fieldId == com.sollevel.feature_lottery_details.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilterText(ObservableField<String> ViewModelFilterText, int fieldId) {
    // Same rule for the string field, setting bit 1.
    if (fieldId == com.sollevel.feature_lottery_details.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
}
