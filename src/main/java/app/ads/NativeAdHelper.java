/*
 * Stateless singleton with two jobs: computing an adaptive banner size from a container's width
 * for BannerAdManager.setupBannerAd, and filling a NativeAdView's child views from a NativeAd.
 * bindNativeAd looks up views by fixed IDs, registers each asset view with the NativeAdView, picks
 * what goes in the secondary line, and attaches the ad last.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.databinding.IdRes;

public final class NativeAdHelper {

    public static final NativeAdHelper INSTANCE = new NativeAdHelper();

    private NativeAdHelper() {
    }

    /**
     * True only when store is non-empty and advertiser is null or empty.
     */
    private final boolean hasStoreWithoutAdvertiser(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    public final AdSize getAdaptiveBannerSize(Activity activity, View container) {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float width = container.getWidth();
        // A container not yet laid out reports width 0, so the full screen width is used instead.
        if (width == 0f) {
            width = (float)outMetrics.widthPixels;
        }
        // Pixels to dp: a 1080 px width at density 2.75 gives 392.
        int adWidth = (int) (width / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, adWidth);
        return adSize;
    }

    /**
     * Populates a [NativeAdView] with data from a given native ad.
     *
     * @param nativeAd the native ad that has the data to render.
     */
    public final void bindNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {

        // Set up the screen.
        TextView primaryView = nativeAdView.findViewById(IdRes.primary);
        // Primary, secondary, rating bar, icon and call-to-action views are used without null
        // checks, so the layout must contain them; media, body and price are optional.
        TextView secondaryView = nativeAdView.findViewById(IdRes.secondary);
        RatingBar ratingBar = nativeAdView.findViewById(IdRes.rating_bar);
        TextView bodyView = nativeAdView.findViewById(IdRes.body);
        TextView priceView = nativeAdView.findViewById(IdRes.price);
        ImageView iconView = nativeAdView.findViewById(IdRes.icon);
        MediaView mediaView = nativeAdView.findViewById(IdRes.media_view);
        Button ctaButton = nativeAdView.findViewById(IdRes.cta);

        // Read the data.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double rating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        String price = nativeAd.getPrice();

        // Setup the views.
        nativeAdView.setCallToActionView(ctaButton);
        nativeAdView.setHeadlineView(primaryView);
        if (mediaView != null) {
             nativeAdView.setMediaView(mediaView);
        }

        // Secondary line choice: store when there is no advertiser, else advertiser, else empty.
        String secondaryText = "";
        if (hasStoreWithoutAdvertiser(nativeAd)) {
            nativeAdView.setStoreView(secondaryView);
            secondaryText = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            secondaryText = advertiser;
        }

        primaryView.setText(headline);
        ctaButton.setText(callToAction);
        // A positive rating replaces the secondary line with the rating bar; a zero or missing
        // rating shows the text and hides the bar.
        if (rating != null && rating > 0) {
            ViewExtensionsKt.makeGone(secondaryView);
            ViewExtensionsKt.makeVisible(ratingBar);
            ratingBar.setRating(rating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(secondaryText);
            ViewExtensionsKt.makeVisible(secondaryView);
            ViewExtensionsKt.makeGone(ratingBar);
        }

        if (icon != null) {
            ViewExtensionsKt.makeVisible(iconView);
            iconView.setImageDrawable(icon.getDrawable());
        } else if (nativeAd.getMediaContent() != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            iconView.setImageDrawable(mediaContent.getMainImage());
        }

        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // With no price the price view keeps the visibility its layout gave it.
        if (price != null && priceView != null) {
            ViewExtensionsKt.makeVisible(priceView);
            priceView.setText(price);
        }

        // Register the native ad object with the view.
        nativeAdView.setNativeAd(nativeAd);
    }
}
