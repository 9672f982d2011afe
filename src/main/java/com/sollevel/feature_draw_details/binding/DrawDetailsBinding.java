/*
 * Abstract base for the draw-details screen binding: it publishes the screen's views as final
 * fields and keeps the current DrawViewModel, which DrawDetailsBindingImpl reads at the start of
 * each bind pass.
 */
package com.sollevel.feature_draw_details.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_draw_details.DrawViewModel;

public abstract class DrawDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final DrawStatsBinding statsHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView errorText;

  /**
   * Written by DrawDetailsBindingImpl.setViewModel and read once per executeBindings; while it is
   * null, every derived value stays at its default of null, 0 or 0.0f.
   */
  protected DrawViewModel mViewModel;

  protected DrawDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialCardView cardView, DrawStatsBinding statsHeader, View divider,
      RecyclerView prizeList, CollapsingToolbarLayout collapsingToolbar,
      MaterialTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.statsHeader = statsHeader;
    // Registering the stats header as a contained binding ties it to this parent, which then
    // invalidates it, checks it for pending work and runs its bindings.
    setContainedBinding(this.statsHeader);
    this.divider = divider;
    this.prizeList = prizeList;
    this.collapsingToolbar = collapsingToolbar;
    this.errorText = errorText;
  }
}
