/*
 * Hosts a banner ad as one page of the draw carousel, with navigation hidden and the fragment
 * lifecycle passed on to the ad view. The ad manager and the view model are created lazily on
 * first use. The ad manager gets this fragment's context as a Koin parameter, so it should only be
 * requested while the fragment is attached. Loading starts in onViewCreated, and the ad view is
 * resumed, paused and destroyed along with the fragment.
 */
package com.sollevel.feature_draw_details;

import android.os.Bundle;
import android.view.View;

import app.ads.BannerAdManager;
import app.analytics.event.ScreenName;
import app.ui.base.BaseFragment;

import com.sollevel.feature_draw_details.binding.AdBinding;

import java.util.HashMap;

/**
 * Shows an advertisement as a page of the draw carousel.
 */
public final class AdvertisementFragment extends BaseFragment<AdvertisementViewModel, AdBinding> {

	@Override
	public void onResume() {
		getBinding().adView.resume();
		super.onResume();
	}

	@Override
	public boolean isNavigationHidden() {
		return true;
	}

	@Override
	protected void initialize() {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		// A banner is loaded each time the view is created, so a recreated view loads a new
		// banner.
		getAdManager().loadBannerAd(getBinding().adView);

	}

	@Override
	protected AdvertisementViewModel getViewModel() {
		return (AdvertisementViewModel) viewModelLazy.getValue();
	}

	@Override
	public void onDestroyView() {
		// The ad view is destroyed first. Then the base class finishes its work and the view cache
		// is emptied.
		getBinding().adView.destroy();
		super.onDestroyView();
		clearViewCache();
	}

	private final BannerAdManager getAdManager() {
		return (BannerAdManager) adManagerLazy.getValue();
	}

	@Override
	public void clearViewCache() {
		HashMap map = this.viewCache;
		if (map != null) {
			map.clear();
		}
	}

	@Override
	public void onPause() {
		getBinding().adView.pause();
		super.onPause();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_advertisement;
	}

	@Override
	public ScreenName getTrackingScreen() {
		return screenType;
	}

	private final kotlin.Lazy adManagerLazy;

	private final kotlin.Lazy viewModelLazy;

	private HashMap viewCache;

	private final ScreenName screenType;

	/**
	 * Creates instances of {@link AdvertisementFragment}.
	 */
	public static final class Companion {
		public final AdvertisementFragment create() {
			return new AdvertisementFragment();
		}

		private Companion() {
		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}


	public AdvertisementFragment() {
		// Both lazies use a null qualifier. Only the ad manager gets parameters, and those are
		// built from getContext() when it is first resolved.
		this.adManagerLazy = kotlin.LazyKt.lazy(new AdManagerLazy(this, null, new ContextParametersProvider()));
		this.viewModelLazy = kotlin.LazyKt.lazy(new AdvertisementViewModelLazy(this, null, null));
		this.screenType = ScreenName.DRAW_CAROUSEL_ADVERTISEMENT;
	}

	public static final AdvertisementFragment.Companion Companion = new AdvertisementFragment.Companion(null);

	private final class ContextParametersProvider extends kotlin.jvm.internal.Lambda<org.koin.core.parameter.DefinitionParameters> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters> {
		ContextParametersProvider() {
			super(0);
		}

		@Override
		public final org.koin.core.parameter.DefinitionParameters invoke() {
			// getContext() is read when Koin resolves the ad manager, not when the fragment is
			// built. It returns null while the fragment is detached.
			return org.koin.core.parameter.DefinitionParametersKt.parametersOf(AdvertisementFragment.this.getContext());
		}
	}
}
