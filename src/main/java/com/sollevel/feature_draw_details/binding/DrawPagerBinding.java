/*
 * Abstract base for the draw carousel screen: it exposes the screen's views as final fields and
 * keeps the DrawCarouselViewModel that DrawPagerBindingImpl reads both in bind passes and when a
 * button is clicked.
 */
package com.sollevel.feature_draw_details.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.sollevel.feature_draw_details.DrawCarouselViewModel;

public abstract class DrawPagerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Set only through setClickHandler; while it is null, clicks do nothing, and the lottery and
   * enabled values bind as null and false.
   */
  protected DrawCarouselViewModel mHandler;

  protected DrawPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout root, ImageButton shareButton, ImageView logo, MaterialToolbar toolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.shareButton = shareButton;
    this.logo = logo;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  /**
   * Receives whatever is bound to the view-model variable id, since setVariable routes that id
   * here.
   */
  public abstract void setClickHandler(@Nullable DrawCarouselViewModel handler);
}
