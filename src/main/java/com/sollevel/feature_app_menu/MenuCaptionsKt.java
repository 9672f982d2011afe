/*
 * Sets a text view's caption to the localized name of an AppCompat night mode, resolving the
 * string through the view's own context.
 */
package com.sollevel.feature_app_menu;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

public final class MenuCaptionsKt {
    public static final void setCaptionForNightMode(TextView $this$setCaptionForNightMode, int mode) {
        Context context;
        int captionRes;
        switch(mode) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                context = $this$setCaptionForNightMode.getContext();
                captionRes = R.string.text_theme_light;
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                context = $this$setCaptionForNightMode.getContext();
                captionRes = R.string.text_theme_dark;
                break;
            // Every other value falls back to the follow-system caption rather than an error,
            // including MODE_NIGHT_FOLLOW_SYSTEM and any unrecognised mode.
            default:
                context = $this$setCaptionForNightMode.getContext();
                captionRes = R.string.text_theme_follow_system;
        }

        String caption = context.getString(captionRes);
        $this$setCaptionForNightMode.setText(caption);
    } // setCaptionForNightMode
}
