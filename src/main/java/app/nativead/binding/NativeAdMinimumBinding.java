/*
 * Abstract data binding holding eight view references from a compact native ad layout. They are
 * the NativeAdView root, an icon, a Guideline, primary and secondary text, an ad notice, a
 * RatingBar and a cta button. The constructor only stores what a subclass passes, and every field
 * is final.
 */
package app.nativead.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdMinimumBinding extends ViewDataBinding {

    public final MaterialTextView adNotificationView;

    public final MaterialButton cta;

    public final ImageView icon;

    /**
     * A Guideline only positions other views and draws nothing; unlike the large layout's middle,
     * this one is not a ConstraintLayout.
     */
    public final Guideline middle;

    public final NativeAdView nativeAdView;

    public final MaterialTextView primary;

    public final RatingBar ratingBar;

    public final MaterialTextView secondary;

    /**
     * Arguments are stored unchecked, so a null one leaves its field null.
     */
    protected NativeAdMinimumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView adNotificationView, MaterialButton cta, ImageView icon, Guideline middle,
        NativeAdView nativeAdView, MaterialTextView primary, RatingBar ratingBar,
        MaterialTextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.cta = cta;
        this.icon = icon;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.secondary = secondary;
    }

}
