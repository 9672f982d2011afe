/*
 * Abstract data binding that holds twelve view references from a small native ad layout. They are
 * the NativeAdView root, an icon, a Guideline, a cta button, a RatingBar, text views for the
 * notice, primary and secondary lines and price, and the ConstraintLayout and LinearLayout groups
 * that arrange them. There is no MediaView or body text here. The constructor only stores what a
 * subclass passes, and every field is final.
 */
package app.nativead.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdSmallBinding extends ViewDataBinding {

    public final MaterialTextView adNotificationView;

    public final ConstraintLayout content;

    public final MaterialButton cta;

    public final Guideline guideline;

    public final LinearLayout headline;

    public final ImageView icon;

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
     * No argument is checked, so a null one stays null in its field.
     */
    protected NativeAdSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView adNotificationView, ConstraintLayout content, MaterialButton cta,
        Guideline guideline, LinearLayout headline, ImageView icon, NativeAdView nativeAdView,
        MaterialTextView price, MaterialTextView primary, RatingBar ratingBar,
        LinearLayout rowTwo, MaterialTextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.content = content;
        this.cta = cta;
        this.guideline = guideline;
        this.headline = headline;
        this.icon = icon;
        this.nativeAdView = nativeAdView;
        this.price = price;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.rowTwo = rowTwo;
        this.secondary = secondary;
    }

}
