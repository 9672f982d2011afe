/*
 * Interleaves banner AdViews into a list at a fixed start and step, then loads them in a chain
 * where each banner starts loading after the previous one succeeds or fails. Every ad request is
 * built by createAdRequest, which reads the stored consent status. The enabled flag gates every
 * public method except createAdRequest.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public final class BannerAdManager {
    private final Context context;
    private final boolean enabled;

    // Loads the banner ads one after another: each finished load starts the next ad in the list.
    private final void loadBannerAdsFrom(final List<? extends Object> list, final int index, final int step) {
        // The chain stops past the end; every index reached by stepping must hold an
        // Advertisement, or a ClassCastException ends it.
        if (index < list.size()) {
            Object item = list.get(index);
            if (item instanceof Advertisement) {
                AdView adView = ((Advertisement)item).getAdView();
                // Success and failure both advance by step, so one failed banner does not stall
                // the rest.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        loadBannerAdsFrom(list, index + step, step);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        loadBannerAdsFrom(list, index + step, step);
                    }
                });
                adView.loadAd(BannerAdManager.this.createAdRequest());
            } else {
                throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
            }
        }

    }

    /**
     * Takes (interval, start) and passes them on as start index and step, so insertBannerAds loads
     * from startIndex in steps of interval.
     */
    private final void loadBannerAdsSwapped(List<? extends Object> list, int index, int step) {
        this.loadBannerAdsFrom(list, step, index);
    }

    public final AdRequest createAdRequest() {
        Bundle extras = new Bundle();
        ConsentInformation consentInformation = ConsentInformation.getInstance(this.context);
        // NON_PERSONALIZED consent adds npa=1 to the AdMob extras, requesting non-personalized
        // ads; otherwise the bundle is empty.
        if (consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder.build();
    }

    /**
     * Reads the ad unit id from a string resource and loads an InterstitialAd, passing the result
     * to callback.
     */
    public final void loadRewardedAd(Context context, int stringResId, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback) {
        if (this.enabled) {
            String adId = context.getString(stringResId);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adId, this.createAdRequest(), callback);
        }

    }

    /**
     * Returns a new list and leaves the input untouched, or the input itself when disabled.
     * Example: five items, start 0 and offset 2 give interval 3 and ads at 0, 3 and 6 in eight
     * entries.
     */
    public final <T> List<T> insertBannerAds(List<? extends T> dataItems, String adId, boolean largeSize, boolean clampStart, AdFrequency adListFrequency) {
        if (!this.enabled) {
            return (List)dataItems;
        } else {
            int startIndex = adListFrequency.getStartIndex();
            int interval = adListFrequency.getIntervalOffset() + 1;
            List dataItemsWithAds = (new ArrayList());
            dataItemsWithAds.addAll(dataItems);
            // A negative start or an offset of -1 (interval 0) returns the copy with no ads.
            if (startIndex >= 0 && interval != 0) {
                // With clampStart, a start past the end moves near the middle: 10 on four items
                // becomes 4/2+1 = 3.
                if (clampStart && startIndex > dataItemsWithAds.size()) {
                    startIndex = dataItemsWithAds.size() / 2 + 1;
                }

                int i = startIndex;

                // The bound is rechecked as the list grows, and <= allows an ad at the very end.
                while(i <= dataItemsWithAds.size()) {
                    AdView adView = new AdView(this.context);
                    adView.setAdSize(largeSize ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
                    adView.setAdUnitId(adId);
                    Object ad = new Advertisement(i, adView);
                    dataItemsWithAds.add(i, ad);
                    i += interval;
                }

                this.loadBannerAdsSwapped((List)dataItemsWithAds, interval, startIndex);
            }

            return dataItemsWithAds;
        }
    }

    public final void loadBannerAd(AdView adView) {
        if (this.enabled) {
            if (adView != null) {
                adView.loadAd(this.createAdRequest());
            }

        }
    }

    public final void setupBannerAd(Activity activity, AdView adView, String adUnitId, View container) {
        if (this.enabled) {
            if (adView != null) {
                if (adUnitId != null) {
                    adView.setAdSize(NativeAdHelper.INSTANCE.getAdaptiveBannerSize(activity, container));
                    // Without a computed size the banner is left with no unit id and unloaded.
                    if (adView.getAdSize() == null) {
                        return;
                    }

                    adView.setAdUnitId(adUnitId);
                    adView.loadAd(this.createAdRequest());
                }
            }
        }
    }

    public BannerAdManager(Context context) {
        this.context = context;
        this.enabled = true;
    }
}
