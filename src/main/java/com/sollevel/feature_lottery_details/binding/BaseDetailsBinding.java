/*
 * Holds the draw list content's button, card, progress bar, list and filter text, plus the
 * DrawListViewModel that DetailsContentBinding binds them to. The subclass maps the views from the
 * layout and passes them in through the constructor.
 */
package com.sollevel.feature_lottery_details.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_lottery_details.draw_list.DrawListViewModel;

public abstract class BaseDetailsBinding extends ViewDataBinding {

  @NonNull public final MaterialButton button;

  @NonNull public final MaterialCardView card;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView drawsList;

  @NonNull public final MaterialTextView filterText;

  /**
   * Read by the subclass on each pass and on the button click; while it is null no observable
   * values are read.
   */
  @Nullable protected DrawListViewModel mViewModel;

  /**
   * _localFieldCount is 2 for DetailsContentBinding, matching its two observed fields.
   */
  protected BaseDetailsBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final MaterialButton button,
      @NonNull final MaterialCardView card, @NonNull final ProgressBar progressBar,
      @NonNull final RecyclerView drawsList, @NonNull final MaterialTextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.progressBar = progressBar;
    this.drawsList = drawsList;
    this.filterText = filterText;
  }

  public abstract void setViewModel(@Nullable DrawListViewModel viewModel);
}
