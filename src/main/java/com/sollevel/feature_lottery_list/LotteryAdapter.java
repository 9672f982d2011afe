/*
 * Shows a list of draws mixed with other entries. Non-draw items are left to the base
 * NativeAdListAdapter, while this subclass picks a view type for each draw, inflates the matching
 * data-binding layout and binds the draw together with the shared view model. Diffing treats only
 * draws as comparable.
 */
package com.sollevel.feature_lottery_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ads.AdSize;
import app.ads.BannerAdManager;
import app.ads.NativeAdListAdapter;

import com.sollevel.feature_lottery_list.k.DrawItemBindingBase;
import com.sollevel.feature_lottery_list.k.DrawItemViewBindingBase;
import com.sollevel.model.Draw;
import com.sollevel.model.PowerSpinLottery;

public final class LotteryAdapter extends NativeAdListAdapter<Object> {

  public LotteryAdapter(LotteryListViewModel lotteryListViewModel, BannerAdManager adsLoader) {
    // Draws count as the same item when their ids match, and as unchanged only when they are equal
    // and share the next draw time. Any pair involving a non-draw item is neither, so such entries
    // are replaced rather than updated.
    super(adsLoader, AdSize.MEDIUM, true,
            new androidx.recyclerview.widget.DiffUtil.ItemCallback<Object>() {
              @Override
              public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem instanceof Draw && newItem instanceof Draw && kotlin.jvm.internal.Intrinsics
                        .areEqual(oldItem, newItem)
                        && ((Draw) oldItem).getNextDrawTimeInMillis() == ((Draw) newItem)
                        .getNextDrawTimeInMillis();
              }

              @Override
              public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem instanceof Draw && newItem instanceof Draw
                        && ((Draw) oldItem).getId() == ((Draw) newItem)
                        .getId();
              }
            }
    );
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) lotteryListViewModel, "lotteryListViewModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) adsLoader, "adsLoader");
    // Each bound draw row receives this same view model.
    this.viewModel = lotteryListViewModel;
  }

  private final LotteryListViewModel viewModel;

  @Override
  public int getItemViewType(int position) {
    int viewType;
    Object item = this.getItem(position);
    if (item instanceof Draw) {
      // A draw whose lottery equals PowerSpinLottery.INSTANCE gets view type 2 and the powerspin
      // layout; any other draw gets type 1.
      if (kotlin.jvm.internal.Intrinsics.areEqual(((Draw) item).getLottery(), PowerSpinLottery.INSTANCE)) {
        viewType = 2;
      } else {
        viewType = 1;
      }
    } else {
      // Non-draw items take their view type from the base adapter.
      viewType = super.getItemViewType(position);
    }

    return viewType;
  }

  @Override
  protected void bindItem(ViewDataBinding binding, Object item) {
    // The casts to Draw assume the draw bindings are created only for view types 1 and 2, which
    // getItemViewType assigns to draws alone.
    if (binding instanceof DrawItemBindingBase) {
      ((DrawItemBindingBase)binding).setDraw((Draw)item);
      ((DrawItemBindingBase)binding).setViewModel(viewModel);
    } else if (binding instanceof DrawItemViewBindingBase) {
      ((DrawItemViewBindingBase)binding).setDraw((Draw)item);
      ((DrawItemViewBindingBase)binding).setViewModel(viewModel);
    } else {
      super.bindItem(binding, item);
    }
  }

  @Override
  protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
    int layoutId;
    switch(viewType) {
      case 1:
        layoutId = R.layout.list_item_lottery;
        break;
      case 2:
        layoutId = R.layout.list_item_lottery_powerspin;
        break;
      default:
        // Other view types take their layout from the base adapter.
        layoutId = super.getItemLayout(viewType);
    }
    Context context = parent.getContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    LayoutInflater inflater = LayoutInflater.from(context);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(this)");
    // attachToParent is false because the RecyclerView attaches item views itself.
    ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
    return binding;
  }

}
