/*
 * Abstract holder for the views of a native ad layout. Fifteen final fields, set once by the
 * constructor, give callers direct access to the ad's text, media, icon, rating and call-to-action
 * views. No variables or observed values are declared, so the class carries view references only.
 */
package com.sollevel.feature_draw_details.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView adNotificationView;

  @NonNull
  public final ConstraintLayout adBackground;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final ConstraintLayout adContent;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final LinearLayout headlineRow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * NativeAdBindingImpl takes this view from index 0 of the bindings array, the same slot the
   * other bindings here use for their root view.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final MaterialTextView secondaryText;

  /**
   * The parameter order differs from the array index order, so NativeAdBindingImpl maps each index
   * to its parameter explicitly; two swapped views of the same type would still compile.
   */
  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView adNotificationView, ConstraintLayout adBackground, MaterialTextView body,
      ConstraintLayout adContent, MaterialButton callToAction, LinearLayout headlineRow,
      ImageView icon, MediaView mediaView, ConstraintLayout middle, NativeAdView nativeAdView,
      MaterialTextView price, MaterialTextView primary, RatingBar ratingBar, LinearLayout rowTwo,
      MaterialTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.adBackground = adBackground;
    this.body = body;
    this.adContent = adContent;
    this.callToAction = callToAction;
    this.headlineRow = headlineRow;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.price = price;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondaryText = secondaryText;
  }
}
