/*
 * Binds the lottery details screen's header, toolbar and tabs to a LotteryViewModel. Three
 * observable values are registered as local fields 0 to 2: the next draw LiveData from getDraw,
 * the lottery field and the string field from getCountdownTextStateValue. A change to one of them,
 * or a new view model, sets bits in mDirtyFlags. executeBindings then snapshots those bits and
 * refreshes only the matching views: the lottery colors and icon, the ticker text, and the next
 * draw date text. A click on the action button reaches onItemClick, which calls goBack.
 */
package com.sollevel.feature_lottery_details.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.sollevel.feature_lottery_details.LotteryViewModel;
import com.sollevel.feature_lottery_details.R;
import com.sollevel.feature_lottery_details.ui.callback.PositionClickListener;
import com.sollevel.model.Draw;
import com.sollevel.model.Lottery;

import app.ui.base.BaseViewModel;
import app.ui.ext.LotteryViewsKt;

public class ActivityLotteryDetailsBinding extends BaseActivityBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only the viewPager is found by id, into slot 10; it has no bound expression and is just handed
   * to the base class.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 10);
  }

  @Nullable
  private final View.OnClickListener mCallback2;

  @NonNull
  private final ImageButton actionButton;

  // bit 0: next draw, bit 1: lottery, bit 2: title, bit 3: view model, bit 4: full rebind
  private long mDirtyFlags = -1L;

  public ActivityLotteryDetailsBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings fills an 11-slot array, indices 0 to 10, from the layout. The private
    // constructor casts each slot to a fixed view type, so the slot order must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLotteryDetailsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 3 is the number of observable local fields this binding registers, ids 0 to 2, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 3,
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
        (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1],
        (android.widget.ImageView) bindings[8],
        (com.google.android.material.tabs.TabLayout) bindings[9],
        (com.google.android.material.appbar.MaterialToolbar) bindings[6],
        (com.robinhood.ticker.TickerView) bindings[5],
        (com.google.android.material.textview.MaterialTextView) bindings[3],
        (com.google.android.material.textview.MaterialTextView) bindings[2],
        (com.google.android.material.textview.MaterialTextView) bindings[4],
        (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
    this.coordinatorLayout.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.headerImage.setTag(null);
    // actionButton is private here rather than in BaseActivityBinding, so only this class can
    // reach it.
    this.actionButton = (android.widget.ImageButton) bindings[7];
    this.actionButton.setTag(null);
    this.tabLayout.setTag(null);
    this.toolbar.setTag(null);
    this.tickerView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.nextDrawDateText.setTag(null);
    setRootTag(root);
    // onItemClick does not read its position argument, so the id given here does not change what a
    // click does.
    mCallback2 = new PositionClickListener(this, 1);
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
        // This replaces the flags instead of ORing into them, which also overwrites the -1 the
        // field starts with. Bit 4 alone passes every mask in executeBindings (0x1f, 0x19, 0x1a,
        // 0x1c and 0x10), so this one bit forces a full refresh.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to the registration calls in executeBindings: 0 for the next
    // draw, 1 for the lottery, 2 for the title text. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNextDraw((MediatorLiveData<Draw>) object, fieldId);
      case 1 :
        return onChangeViewModelLottery((ObservableField<Lottery>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Only BR.vm is accepted and any other id returns false. A value that is not a
    // LotteryViewModel fails the cast.
    if (com.sollevel.feature_lottery_details.BR.vm == variableId) {
      setViewModel((LotteryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final LotteryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 makes the next pass re-read all three observables from the new view model and move
      // the registrations onto them.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(com.sollevel.feature_lottery_details.BR.vm);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives while the views are
      // being updated then sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGetValue = null;
    com.sollevel.model.Lottery viewModelLotteryGetValue = null;
    java.lang.String viewModelGetNextDrawDate = null;
    LotteryViewModel viewModel = mViewModel;

    // 0x19 means next draw, view model or full rebind; 0x1a means lottery, view model or full;
    // 0x1c means title, view model or full. Example: a title change alone leaves 0x4, which passes
    // only 0x1c, so only the ticker text is set.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData viewModelNextDraw = null;
            com.sollevel.model.Draw viewModelNextDrawGetValue = null;
            if (viewModel != null) {
                // read viewModel.getNextDraw()
                viewModelNextDraw = viewModel.getDraw();
            }
            // Slot 0 ties this LiveData's updates to onFieldChange case 0. A missing view model,
            // LiveData or Draw leaves the date null.
            updateLiveDataRegistration(0, viewModelNextDraw);


            if (viewModelNextDraw != null) {
                // read viewModel.getNextDraw().getValue()
                viewModelNextDrawGetValue = (com.sollevel.model.Draw) viewModelNextDraw.getValue();
            }


            if (viewModelNextDrawGetValue != null) {
                // read viewModel.getNextDraw().getValue().getNextDrawDate()
                viewModelGetNextDrawDate = viewModelNextDrawGetValue.getNextDrawDate();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<com.sollevel.model.Lottery> viewModelLottery = null;
            if (viewModel != null) {
                // read viewModel.getLottery()
                viewModelLottery = viewModel.getLotteryStateValue();
            }
            // A null view model or field leaves the lottery null, and that null is still handed to
            // the view helpers below.
            updateRegistration(1, viewModelLottery);


            if (viewModelLottery != null) {
                // read viewModel.getLottery().get()
                viewModelLotteryGetValue = viewModelLottery.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getCountdownTextStateValue();
            }
            updateRegistration(2, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.getTitle().get()
                viewModelTitleGetValue = viewModelTitle.get();
            }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The same lottery value colors nine views and sets the header icon.
      LotteryViewsKt.setColorsFromLottery(this.collapsingToolbar, viewModelLotteryGetValue);
      LotteryViewsKt.setLotteryIcon(this.headerImage, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.actionButton, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.tabLayout, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.toolbar, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.tickerView, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.titleText, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.subtitleText, viewModelLotteryGetValue);
      LotteryViewsKt.setColorsFromLottery(this.nextDrawDateText, viewModelLotteryGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // mCallback2 never changes, so it is attached only on a full rebind.
      this.actionButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.tickerView.setText(viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDrawDateText, viewModelGetNextDrawDate);
    }
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    // Typed as BaseViewModel, so only its goBack action is called.
    BaseViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // With a null view model the click does nothing; the position and view arguments are not read.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.goBack();
    }
  }

  private boolean onChangeViewModelNextDraw(MediatorLiveData<Draw> ViewModelNextDraw, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0 and returns true to ask for a rebind; other
    // property ids are ignored.
    if (fieldId == com.sollevel.feature_lottery_details.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelLottery(ObservableField<Lottery> ViewModelLottery, int fieldId) {
    // Same rule for the lottery field, setting bit 1.
    if (fieldId == com.sollevel.feature_lottery_details.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    // Same rule for the title field, setting bit 2.
    if (fieldId == com.sollevel.feature_lottery_details.BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
}
