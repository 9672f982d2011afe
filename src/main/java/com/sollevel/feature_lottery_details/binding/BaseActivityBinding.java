/*
 * Holds the lottery details screen's views as public final fields, plus the LotteryViewModel that
 * ActivityLotteryDetailsBinding binds them to. The subclass maps the views from the layout, passes
 * them up through this constructor, and supplies setViewModel.
 */
package com.sollevel.feature_lottery_details.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_lottery_details.LotteryViewModel;
import com.robinhood.ticker.TickerView;

public abstract class BaseActivityBinding extends ViewDataBinding {

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull public final ImageView headerImage;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final TickerView tickerView;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final MaterialTextView subtitleText;

  @NonNull public final MaterialTextView nextDrawDateText;

  @NonNull public final ViewPager2 viewPager;

  /**
   * Null until setViewModel runs. The subclass reads it on every binding pass and on clicks, and
   * skips all view model calls while it is null.
   */
  @Nullable protected LotteryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers, which is 3 for ActivityLotteryDetailsBinding. Each view argument is stored as
   * given.
   */
  protected BaseActivityBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final CollapsingToolbarLayout collapsingToolbar,
      @NonNull final ImageView headerImage, @NonNull final TabLayout tabLayout,
      @NonNull final MaterialToolbar toolbar, @NonNull final TickerView tickerView,
      @NonNull final MaterialTextView titleText, @NonNull final MaterialTextView subtitleText,
      @NonNull final MaterialTextView nextDrawDateText, @NonNull final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tickerView = tickerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nextDrawDateText = nextDrawDateText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LotteryViewModel viewModel);
}
