/*
 * Abstract data binding that holds fifteen view references from a native ad layout. They are the
 * NativeAdView root, a MediaView, an icon ImageView, a RatingBar, a cta MaterialButton, text views
 * for the notice, primary and secondary lines, body and price, and the ConstraintLayout and
 * LinearLayout groups that contain them. The constructor only stores what a subclass passes, and
 * every field is final, so a binding refers to the same views for its whole life.
 */
package app.nativead.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdLargeBinding extends ViewDataBinding {

    public final MaterialTextView adNotificationView;

    public final ConstraintLayout background;

    public final MaterialTextView body;

    public final ConstraintLayout content;

    public final MaterialButton cta;

    public final LinearLayout headline;

    public final ImageView icon;

    public final MediaView mediaView;

    public final ConstraintLayout middle;

    /**
     * Root of the layout; the subclass passes binding slot 0 here.
     */
    public final NativeAdView nativeAdView;

    public final MaterialTextView price;

    public final MaterialTextView primary;

    public final RatingBar ratingBar;

    public final LinearLayout rowTwo;

    public final MaterialTextView secondary;

    /**
     * No argument is checked, so a null argument leaves that field null for the binding's
     * lifetime.
     */
    protected NativeAdLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView adNotificationView, ConstraintLayout background, MaterialTextView body,
        ConstraintLayout content, MaterialButton cta, LinearLayout headline, ImageView icon,
        MediaView mediaView, ConstraintLayout middle, NativeAdView nativeAdView,
        MaterialTextView price, MaterialTextView primary, RatingBar ratingBar, LinearLayout rowTwo,
        MaterialTextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.body = body;
        this.content = content;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
        this.mediaView = mediaView;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.price = price;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.rowTwo = rowTwo;
        this.secondary = secondary;
    }

}
