/*
 * Shows past draws of one lottery in a ViewPager2 whose pages are draw details or ads. Navigation
 * args supply the lottery and the starting draw. Koin builds the view model lazily, with the
 * lottery resolved from the args, so the args must be readable by then. initialize observes the
 * selected index to build the pager through PagerSetupLambda, and observes the draw event to share
 * a draw. Page swipes flow back to the view model through the page change callback.
 */
package com.sollevel.feature_draw_details;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.event.ScreenName;
import app.ui.extensions.LiveDataObserveKt;
import app.ui.base.BaseFragment;
import app.lottery.colors.DrawShareKt;
import app.lottery.colors.FragmentUiKt;
import app.lottery.colors.LotteryColorsKt;

import com.sollevel.feature_draw_details.binding.DrawPagerBinding;
import com.sollevel.model.Draw;
import com.sollevel.model.Lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * Is responsible for retrieving past draw details in a pager fashion.
 */
public final class DrawCarouselFragment extends BaseFragment<DrawCarouselViewModel, DrawPagerBinding> {

    private final DrawCarouselFragmentArgs getArgs() {
        return (DrawCarouselFragmentArgs) argsLazy.getValue();
    }

    /**
     * These static accessors let PagerSetupLambda and DrawCarouselPagerAdapter reach the private
     * binding and args.
     */
    public static final DrawPagerBinding getBindingOf(DrawCarouselFragment fragment) {
        return fragment.getBinding();
    }

    public static final DrawCarouselFragmentArgs getArgsOf(DrawCarouselFragment fragment) {
        return fragment.getArgs();
    }

    /**
     * Parses DrawCarouselFragmentArgs from the arguments Bundle on first access. A fragment
     * without arguments throws IllegalStateException at that point.
     */
    private final NavArgsLazy<DrawCarouselFragmentArgs> argsLazy =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DrawCarouselFragmentArgs.class), new DrawCarouselArgumentsProvider(this));
    private final kotlin.Lazy viewModelLazy;

	private HashMap viewCache;

	public DrawCarouselFragment() {
		// Lottery.Companion.fromId runs only when Koin builds the view model. The args are
		// therefore read then, not in this constructor, where arguments may not yet be set.
		class LotteryParametersProvider extends kotlin.jvm.internal.Lambda<org.koin.core.parameter.DefinitionParameters> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters> {
			LotteryParametersProvider() {
				super(0);
			}

			@Override
			public final org.koin.core.parameter.DefinitionParameters invoke() {
				return org.koin.core.parameter.DefinitionParametersKt.parametersOf(Lottery.Companion.fromId(getArgsOf(DrawCarouselFragment.this).getLotteryId()));
			}
		}
		viewModelLazy = kotlin.LazyKt.lazy(new DrawCarouselViewModelLazy(this, null, new LotteryParametersProvider()));
	}

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @Override
    protected void initialize() {
        // Each emission of the selected index builds a new adapter and a new pager state.
        LiveDataObserveKt.observeMutable(this, getViewModel().getSelectedIndex(), new PagerSetupLambda(this));
        final class DrawShareHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            DrawShareHandler() {
                super(1);
            }

            public final void share(Draw draw) {
                DrawShareKt.shareDraw(draw, DrawCarouselFragment.this.getContext());
            }

            @Override
            public Object invoke(Object o) {
                share((Draw) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataObserveKt.observeMutable(this, getViewModel().getDrawEvent(), new DrawShareHandler());

        // Registered here and removed in onDestroyView, so the listener never outlives the view binding.
        getBinding().pager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The view model receives the layout's click events.
        getBinding().setClickHandler(getViewModel());

        int lotteryId = getArgs().getLotteryId();
        // The status bar takes the primary colour of the lottery given in the args.
        FragmentUiKt.setStatusBarColor(this, LotteryColorsKt.getPrimary(Lottery.Companion.fromId(lotteryId)));

    }

    @Override
    protected DrawCarouselViewModel getViewModel() {
        return (DrawCarouselViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        getBinding().pager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Listens for fragment page changes to dispatch events to {@link #getViewModel()}
     */
    private final androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback pageChangeListener =
            new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Every page selection is reported to the view model, including one caused by
                    // setCurrentItem during pager setup.
                    getViewModel().setSelectedPosition(position);
                }
            };

	@Override
	public void clearViewCache() {
		HashMap map = this.viewCache;
		if (map != null) {
			map.clear();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_draw_carousel;
	}

	@Override
	public ScreenName getTrackingScreen() {
		return screenType;
	}

	private final ScreenName screenType = ScreenName.DRAW_CAROUSEL;
}
