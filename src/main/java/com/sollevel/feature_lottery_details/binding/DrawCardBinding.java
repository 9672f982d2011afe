/*
 * Binds one draw card. The Draw given to setDraw is passed to the included layout_draw_card
 * binding, and its lottery sets the card's ripple. A click on the card passes that Draw to the
 * view model's onDrawClicked. Nothing is observed, so the card only changes when setDraw,
 * setViewModel or invalidateAll requests a rebind, and each pass ends by running the included
 * binding's pending work.
 */
package com.sollevel.feature_lottery_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.databinding.draw.ViewDrawBinding;
import com.google.android.material.card.MaterialCardView;
import com.sollevel.feature_lottery_details.draw_list.DrawListViewModel;
import com.sollevel.feature_lottery_details.ui.callback.PositionClickListener;
import com.sollevel.model.Draw;

import app.ui.ext.LotteryViewsKt;

public class DrawCardBinding extends BaseDrawCardBinding implements PositionClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 includes layout_draw_card, whose binding goes into slot 1; no views are found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[]{"layout_draw_card"}, new int[]{1}, new int[]{app.core.ui.R.layout.layout_draw_card});
    sViewsWithIds = null;
  }

  @Nullable
  private final View.OnClickListener mCallback3;

  @NonNull
  private final MaterialCardView cardView;

  @NonNull
  private final ViewDrawBinding layoutDrawCard;

  // bit 0: draw, bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public DrawCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DrawCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // 0 local fields: nothing is registered, so onFieldChange has no slot to handle.
    super(bindingComponent, root, 0
        );
    this.layoutDrawCard = (app.ui.databinding.draw.ViewDrawBinding) bindings[1];
    // Makes layoutDrawCard a child binding of this one.
    setContainedBinding(this.layoutDrawCard);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    mCallback3 = new PositionClickListener(this, 1);
    // runs the bindings
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too; it is checked outside the lock.
    if (layoutDrawCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // The included binding is invalidated as well, so a full pass refreshes it too.
    layoutDrawCard.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding uses the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    layoutDrawCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Accepts BR.draw and BR.viewModel rather than the BR.vm id the other two bindings use; other
    // ids return false.
    if (com.sollevel.feature_lottery_details.BR.draw == variableId) {
      setDraw((Draw) variable);
    }
    else if (com.sollevel.feature_lottery_details.BR.viewModel == variableId) {
      setViewModel((DrawListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDraw(@Nullable final Draw Draw) {
    this.mDraw = Draw;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sollevel.feature_lottery_details.BR.draw);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final DrawListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 matches no mask in executeBindings, so a new view model updates no view. It is only
      // read at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.sollevel.feature_lottery_details.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollevel.model.Draw draw = this.mDraw;
    com.sollevel.model.Lottery drawLottery = null;

    // 0x5 means draw or full rebind. Example: setDraw sets 0x1, which passes 0x5 but not 0x4, so
    // the draw and ripple update and the listener is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
        if(draw != null) {
            // read draw.getLottery()
            drawLottery = draw.getLottery();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null draw gives a null lottery, and both are passed on unchanged.
      this.layoutDrawCard.setDraw(draw);
      LotteryViewsKt.setRippleFromLottery(this.cardView, drawLottery);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardView.setOnClickListener(mCallback3);
    }
    // This runs after setDraw on the child, so the child applies the new draw in this same pass.
    executeBindingsOn(layoutDrawCard);
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    Draw draw = this.mDraw;
    DrawListViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // A null view model drops the click. mDraw is passed as it is, so it may be null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onDrawClicked(draw);
    }
  }
}
