/*
 * Shows the container layout and, as soon as its view exists, asks SplashViewModel to navigate
 * onward, so the screen serves as a start-up dispatch point. It observes no events of its own and
 * reports the INTRO screen name for tracking.
 */
package com.sollevel.feature_app_intro;

import android.os.Bundle;
import android.view.View;

import app.analytics.event.ScreenName;
import app.ui.base.BaseFragment;

import com.sollevel.feature_app_intro.binding.BaseContainerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

public final class MainFragment extends BaseFragment<SplashViewModel, BaseContainerBinding> {
    private HashMap _$_findViewCache;
    private final Lazy viewModel$delegate = LazyKt.lazy(new MainViewModelLazy(this, null, null));
    /**
     * Shares the INTRO tracking name with IntroFragment.
     */
    private final ScreenName screen = ScreenName.INTRO;

    @java.lang.Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @java.lang.Override
    protected void initialize() {
    }

    @java.lang.Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so coming back to this fragment or recreating its view
        // triggers navigation again.
        getViewModel().navigateOnStart();
    }

    @java.lang.Override
    protected SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel$delegate.getValue();
    }

    @java.lang.Override
    public void onDestroyView() {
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
        return R.layout.fragment_main;
    }

    @java.lang.Override
    public ScreenName getTrackingScreen() {
        return screen;
    }
}
