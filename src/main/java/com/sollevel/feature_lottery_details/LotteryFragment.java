/*
 * Shows the details screen of one lottery as swipeable tabs. The lottery id comes from the
 * navigation arguments, read lazily through navArgs, and the same id resolves to a Lottery that is
 * passed to the view model factory and decides the page set. onViewCreated wires the binding to
 * the view model, gives the ViewPager2 an adapter that creates a child fragment per page, attaches
 * a TabLayoutMediator that titles each tab, and tints the status bar with the lottery's primary
 * color. The adapter and the mediator each test for PowerSpin on their own, so both must change
 * together.
 */
package com.sollevel.feature_lottery_details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.event.ScreenName;
import app.lottery.info.LotteryInfoFragment;
import app.stats.LotteryStatsFragment;
import app.ui.base.BaseFragment;
import app.lottery.colors.FragmentUiKt;
import app.lottery.colors.LotteryColorsKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sollevel.feature_lottery_details.binding.BaseActivityBinding;
import com.sollevel.feature_lottery_details.draw_list.DrawListFragment;
import com.sollevel.feature_ticket_list.TicketListFragment;
import com.sollevel.model.Lottery;
import com.sollevel.model.PowerSpinLottery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class LotteryFragment extends BaseFragment<LotteryViewModel, BaseActivityBinding> {

    /**
     * Reads the args the first time getValue() is called, through ArgumentsSupplier, so a fragment
     * opened without arguments fails on first access, not at construction.
     */
    private final NavArgsLazy<LotteryFragmentArgs> navArgs = new NavArgsLazy<LotteryFragmentArgs>(Reflection.getOrCreateKotlinClass(LotteryFragmentArgs.class), new ArgumentsSupplier(this));
    /**
     * Built on the first getViewModel() call through Koin; building it runs resolveLottery(), so
     * it must not be read before the arguments exist.
     */
    private final kotlin.Lazy viewModel;
    private final ScreenName screen;
    private HashMap viewCache;

    public LotteryFragment() {
        // Defers the view model parameters, so the lottery is resolved from the arguments only
        // when the view model is first needed, not in the constructor, where fragment arguments
        // are usually not yet set.
        final class ParamsSupplier extends Lambda<org.koin.core.parameter.DefinitionParameters> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters> {
            ParamsSupplier() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.DefinitionParameters invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(resolveLottery());
            }
        }
        ParamsSupplier paramsSupplier = new ParamsSupplier();
        viewModel = kotlin.LazyKt.lazy(new ViewModelSupplier(this, null, paramsSupplier));
        screen = ScreenName.LOTTERY_DETAILS;
    }

    /**
     * These static accessors let the anonymous adapter and mediator classes reach the private
     * resolveLottery() and readArgs() methods.
     */
    public static final Lottery access$getLottery$p(LotteryFragment $this) {
        return $this.resolveLottery();
    }

    public static final LotteryFragmentArgs access$getArgs$p(LotteryFragment $this) {
        return $this.readArgs();
    }

    /**
     * Maps the stored lottery id to a Lottery via Lottery.Companion.fromId on each call; the
     * result is not cached here, so every PowerSpin check in the adapter and mediator repeats the
     * lookup.
     */
    private final Lottery resolveLottery() {
        Lottery.Companion companion = Lottery.Companion;
        int lotteryId = readArgs().getLotteryId();
        return companion.fromId(lotteryId);
    }

    private final LotteryFragmentArgs readArgs() {
        return (LotteryFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @Override
    protected void initialize() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound before the pager is set up; getViewModel() here creates it if
        // nothing earlier has.
        getBinding().setViewModel(getViewModel());
        ViewPager2 viewPager = ((BaseActivityBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        // PowerSpin has no tickets page, so its pages are draws, stats and info
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Fragment newInstance;
                // Every branch needs the same page count that getItemCount() reports: four pages
                // normally, three for PowerSpin. Any position past the last named one falls through
                // to the info page.
                if (!Intrinsics.areEqual(LotteryFragment.access$getLottery$p(LotteryFragment.this), PowerSpinLottery.INSTANCE)) {
                    if (position == 0) {
                        DrawListFragment.Companion companion = DrawListFragment.Companion;
                        int lotteryId = LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId();
                        return companion.newInstance(lotteryId);
                    }
                    if (position == 1) {
                        TicketListFragment.Companion companion2 = TicketListFragment.COMPANION;
                        int lotteryId2 = LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId();
                        return companion2.newInstance(lotteryId2);
                    }
                    if (position == 2) {
                        LotteryStatsFragment.Companion companion3 = LotteryStatsFragment.Companion;
                        int lotteryId3 = LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId();
                        return companion3.newInstance(lotteryId3);
                    }
                    newInstance = LotteryInfoFragment.Companion.newInstance(LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId());
                } else if (position == 0) {
                    DrawListFragment.Companion companion4 = DrawListFragment.Companion;
                    int lotteryId4 = LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId();
                    return companion4.newInstance(lotteryId4);
                } else if (position == 1) {
                    LotteryStatsFragment.Companion companion5 = LotteryStatsFragment.Companion;
                    int lotteryId5 = LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId();
                    return companion5.newInstance(lotteryId5);
                } else {
                    newInstance = LotteryInfoFragment.Companion.newInstance(LotteryFragment.access$getArgs$p(LotteryFragment.this).getLotteryId());
                }
                return newInstance;
            }

            @Override
            public int getItemCount() {
                // This count must match the pages built in createFragment() and the titles set by
                // the tab mediator, or a tab will show the wrong title.
                return Intrinsics.areEqual(LotteryFragment.access$getLottery$p(LotteryFragment.this), PowerSpinLottery.INSTANCE) ? 3 : 4;
            }
        });
        // The mediator keeps tab selection in sync with the pager and calls onConfigureTab once
        // per page; attach() must run after the adapter is set, because it reads the page count
        // from that adapter.
        new TabLayoutMediator(((BaseActivityBinding) getBinding()).tabLayout, ((BaseActivityBinding) getBinding()).viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                String tabTitle;
                Intrinsics.checkNotNullParameter(tab, "tab");
                boolean isPowerSpin = Intrinsics.areEqual(LotteryFragment.access$getLottery$p(LotteryFragment.this), PowerSpinLottery.INSTANCE);
                // tab_stats is the default title, so it only needs overriding away from the stats
                // position. Example: for PowerSpin, position 1 keeps tab_stats and position 2
                // becomes tab_info; for other lotteries, position 2 keeps tab_stats and position 3
                // becomes tab_info.
                int tabRes = StringResources.tab_stats;
                if (isPowerSpin) {
                    if (position == 0) {
                        tabTitle = LotteryFragment.this.getString(StringResources.tab_draws);
                    } else {
                        if (position != 1) {
                            tabRes = StringResources.tab_info;
                        }
                        tabTitle = LotteryFragment.this.getString(tabRes);
                    }
                    tab.setText(tabTitle);
                    // Returns early, so the four-page titles below apply only to lotteries other
                    // than PowerSpin.
                    return;
                }
                if (position == 0) {
                    tabTitle = LotteryFragment.this.getString(StringResources.tab_draws);
                } else if (position == 1) {
                    tabTitle = LotteryFragment.this.getString(StringResources.tab_my_tickets);
                } else {
                    if (position != 2) {
                        tabRes = StringResources.tab_info;
                    }
                    tabTitle = LotteryFragment.this.getString(tabRes);
                }
                tab.setText(tabTitle);
            }
        }).attach();
        FragmentUiKt.setStatusBarColor(this, LotteryColorsKt.getPrimary(resolveLottery()));
    }

    @Override
    protected LotteryViewModel getViewModel() {
        // Calling getValue() runs ViewModelSupplier once; later calls return the same
        // LotteryViewModel.
        return (LotteryViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(); the map is emptied, not dropped, so the same instance
        // can serve a view created again.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        // This is the layout id that LotteryDataBinderMapper maps to case 2, so its root view must
        // carry the tag "layout/fragment_lottery_details_0".
        return LayoutResources.fragment_lottery_details;
    }

    @Override
    public ScreenName getTrackingScreen() {
        // Set to LOTTERY_DETAILS in the constructor for every lottery.
        return this.screen;
    }
}
