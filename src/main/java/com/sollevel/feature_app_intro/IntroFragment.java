/*
 * Hosts the intro pager, a ViewPager2 of IntroPageFragment pages with a dots indicator, backed by
 * IntroViewModel. Page changes flow from the pager into the view model and recolor the status bar,
 * and events from the view model move the pager forward. The back button steps back one page; on
 * the first page it either pops the navigation stack or finishes the activity, depending on the
 * view model's first-launch flag. The view model's current page is the position shared by these
 * paths. The page callback is registered in onViewCreated and removed in onDestroyView.
 */
package com.sollevel.feature_app_intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.event.ScreenName;
import app.ui.extensions.LiveDataObserveKt;
import app.ui.base.BaseFragment;
import app.lottery.colors.FragmentToastKt;
import app.lottery.colors.FragmentUiKt;

import com.sollevel.activity.TypedValue;
import com.sollevel.feature_app_intro.binding.IntroPagerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class IntroFragment extends BaseFragment<IntroViewModel, IntroPagerBinding> {
    private HashMap _$_findViewCache;
    /**
     * Resolved on the first getViewModel call through IntroViewModelLazy, with no qualifier or
     * parameters.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new IntroViewModelLazy(this, null, null));
    private final ScreenName screen = ScreenName.INTRO;
    /**
     * Keeps the view model's page in step with the pager and tints the status bar with the page's
     * own color; for example, selecting position 2 sets the status bar to bg_intro_3.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @java.lang.Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            IntroFragment.this.getViewModel().onPageSelected(position);
            Fragment fragment = IntroFragment.this;
            Context context = fragment.requireContext();
            FragmentUiKt.setStatusBarFromColor(fragment, IntroViewsKt.pageColor(context, position));
        }
    };

    // Gives the nested handlers access to the binding
    public static final IntroPagerBinding access$getBinding$p(IntroFragment fragment) {
        return fragment.getBinding();
    }

    @java.lang.Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @java.lang.Override
    protected void initialize() {
        // Each event is acted on at most once: an event already consumed is skipped, so seeing the
        // same value again does nothing. Any type other than NEXT_PAGE shows the unknown-event
        // toast.
        final class IntroEventHandler extends Lambda implements Function1 {
            IntroEventHandler() {
                super(1);
            }

            public final void invoke(TypedValue event) {
                if (event.isConsumed()) {
                    return;
                }
                event.consume();
                if (event.getSpecificType() == IntroEvent.NEXT_PAGE) {
                    // The target is the view model's current page plus one, which onPageSelected
                    // keeps up to date; the move is animated.
                    IntroFragment.access$getBinding$p(IntroFragment.this).pager.setCurrentItem(IntroFragment.this.getViewModel().getCurrentPage() + 1, true);
                } else {
                    FragmentToastKt.showToast$default(IntroFragment.this, R.string.toast_unknown_event, 0, 2, null);
                }
            }

            @java.lang.Override
            public Object invoke(Object o) {
                invoke((TypedValue) o);
                return Unit.INSTANCE;
            }
        }
        // Observed with the fragment itself as owner rather than the view lifecycle, so the
        // handler stays active until the fragment is destroyed.
        getViewModel().getEventTriggers().observe(this, new IntroEventHandler()::invoke);
    }

    @java.lang.Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setPresenter(getViewModel());
        ViewPager2 pager = getBinding().pager;
        pager.setAdapter(new IntroPagerAdapter(this, this));
        // Restores the stored page without animation, for example after recreation, when the view
        // model keeps its page but the new pager starts at 0.
        int currentPage = getViewModel().getCurrentPage();
        if (currentPage != 0) {
            pager.setCurrentItem(currentPage, false);
        }
        // Keeps one page on each side of the current one alive, so swiping to a neighbor does not
        // rebuild it.
        pager.setOffscreenPageLimit(1);
        com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator indicator = getBinding().indicator;
        ViewPager2 viewPager = getBinding().pager;
        indicator.setViewPager2(viewPager);
        // Must be paired with the unregister in onDestroyView, since the callback reaches into
        // this fragment's view model and context.
        pager.registerOnPageChangeCallback(pageChangeCallback);
        ComponentActivity activity = requireActivity();
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        final class BackPressedHandler extends Lambda implements Function1 {
            BackPressedHandler() {
                super(1);
            }

            /**
             * On page 0, back leaves the intro. With the first-launch flag set, it pops the
             * navigation back stack. Otherwise it finishes the hosting activity, doing nothing if
             * there is none. On any later page it animates back one page.
             */
            public final void invoke(OnBackPressedCallback $receiver) {
                if (IntroFragment.this.getViewModel().getCurrentPage() == 0) {
                    if (IntroFragment.this.getViewModel().getFirstLaunch()) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(IntroFragment.this).popBackStack();
                    } else {
                        Activity activity = IntroFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    IntroFragment.access$getBinding$p(IntroFragment.this).pager.setCurrentItem(IntroFragment.this.getViewModel().getCurrentPage() - 1, true);
                }
            }

            @java.lang.Override
            public Object invoke(Object o) {
                invoke((OnBackPressedCallback) o);
                return Unit.INSTANCE;
            }
        }
        final BackPressedHandler backPressedHandler = new BackPressedHandler();
        // Tied to the view lifecycle owner so the callback is removed with the view. It is enabled
        // from the start, replacing the default back behavior while the intro is shown.
        dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @java.lang.Override
            public void handleOnBackPressed() {
                backPressedHandler.invoke(this);
            }
        });
    }

    @java.lang.Override
    protected IntroViewModel getViewModel() {
        return (IntroViewModel) viewModel$delegate.getValue();
    }

    @java.lang.Override
    public void onDestroyView() {
        // Drops the callback registered in onViewCreated so a destroyed view's pager no longer
        // calls into the fragment.
        getBinding().pager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
        clearViewCache();
    }

    @java.lang.Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @java.lang.Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @java.lang.Override
    public ScreenName getTrackingScreen() {
        return screen;
    }
}
