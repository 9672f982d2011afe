/*
 * Main activity with the bottom-bar layout: it wires the bottom navigation to the nav host, sets
 * up a banner ad and loads an interstitial. The banner is hidden on the intro destination and
 * shown elsewhere, and reaching the lottery list makes it the graph's start destination. Pressing
 * back on the lottery list shows the loaded interstitial when the view model's remote flag is set.
 * The banner view's pause, resume and destroy follow the activity's lifecycle.
 */
package com.sollevel.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollevel.activity.databinding.LinearBottomNavBinding;

import app.ui.extensions.ViewVisibilityKt;

public final class BottomBarActivity extends BaseActivity<MainViewModel, LinearBottomNavBinding> {

    /**
     * Created in setupBannerAd. The lifecycle overrides below dereference it directly, so they
     * expect onSetupContent to have run.
     */
    private AdView adView;
    private com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial;
    /**
     * MainViewModel is obtained from Koin on the first getViewModel call.
     */
    private final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer(this, null, null));

    /**
     * Throws like an uninitialized lateinit property if setupBannerAd hasn't created the view yet.
     */
    public static final AdView adViewOf(BottomBarActivity activity) {
        final AdView instance = activity.adView;
        if (instance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        return instance;
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.activity_bottom_bar;
    }

    @Override
    public void onSetupContent(@Nullable Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        final LinearBottomNavBinding binding = getBinding();
        // The nav controller is set before setupBannerAd, which registers a destination listener
        // through getNavController.
        setNavController(Navigation.findNavController(this, R.id.nav_host_fragment));

        final BottomNavigationView navView = binding.bottomNavigationView;
        NavigationUI.setupWithNavController(navView, getNavController());

        setupBannerAd();
        observeTheme();

        // adInterstitial stays null until this load succeeds.
        getAdManager().loadRewardedAd(this, R.string.ad_unit_interstitial_main, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adInterstitial = interstitialAd;
            }
        });
    }

    /**
     * onShow hides the navigation bar. Once the bar has been laid out this is animated; before
     * that it is set gone directly.
     */
    @Override
    public void onShow() {
        super.onShow();
        final BottomNavigationView navigation = getBinding().bottomNavigationView;
        if (navigation.isLaidOut()) {
            BottomNavigationAnimator.hide(navigation);
        } else {
            ViewVisibilityKt.setGone(navigation);
        }
    }

    /**
     * onHide shows the navigation bar, with the same laid-out check.
     */
    @Override
    public void onHide() {
        super.onHide();
        final BottomNavigationView navigation = getBinding().bottomNavigationView;
        if (navigation.isLaidOut()) {
            BottomNavigationAnimator.show(navigation);
        } else {
            ViewVisibilityKt.setVisible(navigation);
        }
    }

    @Override
    public void onBackPressed() {
        final NavDestination currentDestination = getNavController().getCurrentDestination();
        // The interstitial is tried only on the lottery list with the remote flag on; default back
        // handling always runs afterwards.
        if (currentDestination != null && currentDestination.getId() == R.id.lotteryListFragment) {
            if (getViewModel().getRemoteFlag()) {
                // The interstitial may not have finished loading yet.
                if (adInterstitial != null) {
                    adInterstitial.show(this);
                }
            }
        }
        super.onBackPressed();
    }

    private void setupBannerAd() {
        adView = new AdView(this);
        getBinding().adContainer.addView(adView);

        getAdManager().setupBannerAd(this,
                adView,
                getString(R.string.ad_unit_banner_bottom_bar),
                getBinding().adContainer);

        getNavController().addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                if (destination.getId() == R.id.fragmentIntro) {
                    // Ensure the ad doesn't show up when we are on the intro screen
                    ViewVisibilityKt.setGone(adViewOf(BottomBarActivity.this));
                } else {
                    // Ensure that it's visible when we leave the intro screen.
                    ViewVisibilityKt.setVisible(adViewOf(BottomBarActivity.this));
                    // Once the lottery list is reached, it replaces the graph's start destination.
                    if (destination.getId() == R.id.lotteryListFragment) {
                        final NavGraph graph = getNavController().getGraph();
                        graph.setStartDestination(R.id.lotteryListFragment);
                    }
                }
            }
        });
    }

    @Override
    protected MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Each banner lifecycle call runs before the matching superclass callback.
     */
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        adView.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
