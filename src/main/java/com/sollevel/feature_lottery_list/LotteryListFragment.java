/*
 * Shows the lottery list screen. The view model's draw LiveData feeds a LotteryAdapter, and when
 * the view model reports a non-negative ad position, the fragment first loads one native ad and
 * then has the view model merge it with the draws before submitting. The view model and
 * BannerAdManager are resolved lazily from Koin, and the adapter lives in an auto-cleared holder
 * that is recreated in onViewCreated. The AdLoader and the last loaded native ad are kept in
 * fields that the ad callbacks read.
 */
package com.sollevel.feature_lottery_list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdManager;
import app.analytics.event.ScreenName;
import ui.list.MarginItemDecoration;
import app.ui.extensions.AppContextKt;
import app.ui.extensions.LiveDataObserveKt;
import app.ui.base.BaseFragment;
import app.lottery.colors.FragmentUiKt;

import com.google.android.gms.ads.LoadAdError;
import com.sollevel.core.model.AutoClearedKt;
import com.sollevel.core.model.AutoClearedValue;
import com.sollevel.feature_lottery_list.k.BaseLotteryListBinding;
import com.sollevel.model.Draw;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class LotteryListFragment extends BaseFragment<LotteryListViewModel, BaseLotteryListBinding> {

    /**
     * The adapter which renders the draws to the recycler view.
     * It is held in an {@link AutoClearedValue}, which clears it automatically.
     */
    private final AutoClearedValue autoClearedAdapter = AutoClearedKt
            .autoCleared(this);
    /**
     * Resolved on first access through Koin with no qualifier and no parameters.
     */
    private final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelProvider(this, null, null));

    private final kotlin.Lazy adsLoader;

    public LotteryListFragment() {
        // Passes the fragment's context as the parameter for resolving the ads loader.
        final class ContextParameters extends Lambda<org.koin.core.parameter.DefinitionParameters> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters> {
            ContextParameters() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.DefinitionParameters invoke() {
                // getContext is evaluated only when the lazy adsLoader is first read, not at
                // construction; that context is passed to Koin once, and the resolved instance is
                // reused afterwards.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LotteryListFragment.this.getContext());
            }
        }
        ContextParameters parameters = new ContextParameters();
        adsLoader = kotlin.LazyKt.lazy(new AdsLoaderProvider(this, null, parameters));
    }

    @Override
    protected LotteryListViewModel getViewModel() {
        return (LotteryListViewModel) this.viewModel.getValue();
    }

    private final LotteryAdapter getAdapter() {
        // The delegate receives the property metadata at index 0 of $$delegatedProperties, which
        // describes the adapter property.
        return (LotteryAdapter) this.autoClearedAdapter
                .getValue(this, $$delegatedProperties[0]);
    }

    private final void setAdapter(LotteryAdapter adapter) {
        this.autoClearedAdapter.setValue(this, $$delegatedProperties[0], adapter);
    }

    private final BannerAdManager getAdsLoader() {
        return (BannerAdManager) this.adsLoader.getValue();
    }

    /**
     * Throws an uninitialized-property exception until loadNativeAd has assigned adLoader.
     */
    private com.google.android.gms.ads.AdLoader requireAdLoader() {
        com.google.android.gms.ads.AdLoader adLoader = this.adLoader;
        if (adLoader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        return adLoader;
    }

    @Override
    protected void initialize() {
        final class DrawsObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            DrawsObserver() {
                super(1);
            }

            public final void onDraws(List<Draw> draws) {
                // Submits the draws without any ad entry.
                LotteryListFragment.this.getAdapter().submitList((List<Object>) (List) draws);
            }

            @Override
            public Object invoke(Object o) {
                onDraws((List) o);
                return Unit.INSTANCE;
            }
        }
        // Both observers submit to the same adapter, so the list on screen comes from whichever of
        // the two LiveData values arrived last, or finished its ad load last.
        LiveDataObserveKt.observeMutable(this, getViewModel().getDrawsLiveData(), new DrawsObserver());
        final class DisplayedDrawsObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            DisplayedDrawsObserver() {
                super(1);
            }

            public final void onDrawsUpdated(List<Draw> data) {
                // A negative ad position means no ad slot, so the draws go straight to the
                // adapter; otherwise submission waits until the native ad load succeeds or fails.
                int adPosition = LotteryListFragment.this.getViewModel().getAdPosition();
                if (adPosition < 0) {
                    LotteryListFragment.this.getAdapter().submitList((List<Object>) (List) data);
                } else {
                    LotteryListFragment.this.loadNativeAd(data);
                }
            }

            @Override
            public Object invoke(Object o) {
                onDrawsUpdated((List) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataObserveKt.observeMutable(this, getViewModel().getDisplayedDraws(), new DisplayedDrawsObserver());
    }

    @SuppressLint(value = "MissingPermission")
    private final void loadNativeAd(final List<Draw> data) {
        Context context = this.getContext();
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context,
                getString(R.string.ad_unit_native_lottery_list));

        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {

            @Override
            public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                // When the activity is gone or destroyed, the ad is destroyed and not kept, and
                // nothing is submitted.
                if (LotteryListFragment.this.getActivity() != null) {
                    Activity activity = LotteryListFragment.this.getActivity();
                    if (activity != null ? !activity.isDestroyed() : false) {
                        LotteryListFragment.this.nativeAd = unifiedNativeAd;
                        // Submission is skipped while the loader still reports that it is loading.
                        if (!LotteryListFragment.this.requireAdLoader().isLoading()) {
                            LotteryListFragment.this.submitDraws(data);
                        }
                        return;
                    }
                }
                unifiedNativeAd.destroy();
            }
        });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    if (LotteryListFragment.this.getActivity() != null) {
                        Activity activity = LotteryListFragment.this.getActivity();
                        if ((activity != null ? !activity.isDestroyed() : false)
                                && !LotteryListFragment.this.requireAdLoader().isLoading()) {
                            LotteryListFragment.this.submitDraws(data);
                        }
                    }
                }
        });
        com.google.android.gms.ads.AdLoader adLoader = builder.build();
        // Stored before loadAds so that requireAdLoader in the callbacks finds it.
        this.adLoader = adLoader;
        if (adLoader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        // The request comes from the BannerAdManager, and the count 1 asks for a single native ad.
        adLoader.loadAds(this.getAdsLoader().createAdRequest(), 1);
    }

    private void submitDraws(List<Draw> data) {
        // Placement of the ad among the draws is left to the view model's buildItemsWithAd.
        List<Object> items = this.getViewModel().buildItemsWithAd(this.nativeAd, data);
        this.getAdapter().submitList(items);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setViewModel(getViewModel());
        Context context = this.getContext();
        // The column count comes from the col_span_lottery_list integer resource, or is 1 when the
        // fragment has no context; it is passed to the item decoration.
        int columns = context != null ? AppContextKt
                .integer(context, R.integer.col_span_lottery_list) : 1;
        // A new adapter is created for each view, replacing the one held in the auto-cleared
        // holder.
        this.setAdapter(new LotteryAdapter(getViewModel(), getAdsLoader()));
        RecyclerView recyclerView = getBinding().lotteryList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());
        recyclerView.addItemDecoration(new MarginItemDecoration(0, 0, columns, 3, null));
        FragmentUiKt.setStatusBarColor(this, R.color.color_surface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached view map after the base class tears the view down; a null map is
        // skipped.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }
    }

    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private com.google.android.gms.ads.AdLoader adLoader;

    @Override
    public ScreenName getTrackingScreen() {
        return this.screen;
    }

    private HashMap cachedViews;
    private final ScreenName screen = ScreenName.LOTTERY_LIST;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lottery_list;
    }

    /**
     * Property metadata handed to the auto-cleared delegate; index 0 describes the mutable adapter
     * property and its getter signature.
     */
    static final kotlin.reflect.KProperty[] $$delegatedProperties;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        MutablePropertyReference1Impl adapterProperty = new MutablePropertyReference1Impl(LotteryListFragment.class, "adapter",
                "getAdapter()Lcom/sollevel/feature_lottery_list/LotteryAdapter;", 0);
        Reflection.mutableProperty1(adapterProperty);
        properties[0] = adapterProperty;
        $$delegatedProperties = properties;
    }
}
