/*
 * Binds a list of prizes to rows inflated from list_item_prize, setting both the shared
 * DrawViewModel and the prize on each row binding. DiffUtil treats prizes with equal captions as
 * the same item and rebinds them only when the whole objects differ; impression tracking is turned
 * off.
 */
package com.sollevel.feature_draw_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.binding.BindingListAdapter;

import com.sollevel.feature_draw_details.binding.PrizeItemBinding;
import com.sollevel.model.Prize;

import kotlin.jvm.internal.Intrinsics;

public final class PrizeAdapter
        extends BindingListAdapter<Prize> {

  private final DrawViewModel viewModel;

  @Override
  protected boolean shouldTrackImpressions() {
    return false;
  }

  @Override
  protected void bindItem(ViewDataBinding binding, Prize item) {
    // Bindings of any other type are left unbound.
    if (binding instanceof PrizeItemBinding) {
      PrizeItemBinding prizeItemBinding = (PrizeItemBinding)binding;
      prizeItemBinding.setViewModel(this.viewModel);
      prizeItemBinding.setPrize(item);
    }

  }

  @Override
  protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // attachToParent is false because RecyclerView attaches the row view itself.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_prize, parent, false);
    return binding;
  }

  public PrizeAdapter(final DrawViewModel drawViewModel) {
    super(new DiffUtil.ItemCallback<Prize>() {
      @Override
      public boolean areContentsTheSame(Prize oldItem, Prize newItem) {
        // Full equality decides whether a row already identified by caption needs rebinding.
        return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(Prize oldItem, Prize newItem) {
        // Caption is the item identity, so a prize whose caption stays the same but whose other
        // fields change is updated in place rather than removed and inserted.
        return Intrinsics.areEqual(oldItem.getCaption(), newItem.getCaption());
      }
    });
    this.viewModel = drawViewModel;
  }
}
