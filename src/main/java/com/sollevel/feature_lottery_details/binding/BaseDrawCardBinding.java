/*
 * Holds the Draw and DrawListViewModel for one draw card but no views. DrawCardBinding keeps its
 * own card and included layout and implements both setters.
 */
package com.sollevel.feature_lottery_details.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_lottery_details.draw_list.DrawListViewModel;
import com.sollevel.model.Draw;

public abstract class BaseDrawCardBinding extends ViewDataBinding {

  @Nullable protected DrawListViewModel mViewModel;

  @Nullable protected Draw mDraw;

  public abstract void setDraw(@Nullable Draw draw);

  public abstract void setViewModel(@Nullable DrawListViewModel viewModel);

  /**
   * DrawCardBinding passes 0 here because it observes nothing.
   */
  protected BaseDrawCardBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
