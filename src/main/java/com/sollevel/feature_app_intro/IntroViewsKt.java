/*
 * Maps a page position to its image, background color, title or message for the intro pages;
 * IntroFragment uses the color for the status bar. Positions 0 to 4 each have their own resources.
 * Any other position falls back to the splash logo, the first background color, or empty text, so
 * no position throws. The pages are spelled out in parallel branches, so adding a page means
 * extending every function here.
 */
package com.sollevel.feature_app_intro;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class IntroViewsKt {

    /**
     * Handles intro images loading.
     */
    public static final void loadIntroPageImage(ImageView $this$loadIntroPageImage, int position) {
        int imageRes;
        // Position 0 and any out-of-range position, such as 5 or -1, share the splash logo.
        // Positions 1 to 4 map to ic_intro_2 to ic_intro_5, numbered one above the position.
        if (position != 0) {
            if (position == 1) {
                imageRes = R.drawable.ic_intro_2;
            } else if (position == 2) {
                imageRes = R.drawable.ic_intro_3;
            } else if (position == 3) {
                imageRes = R.drawable.ic_intro_4;
            } else if (position == 4) {
                imageRes = R.drawable.ic_intro_5;
            } else {
                imageRes = R.drawable.ic_logo_splash;
            }
        } else {
            imageRes = R.drawable.ic_logo_splash;
        }
        $this$loadIntroPageImage.setImageResource(imageRes);
    }

    /**
     * Will handle intro's page background color.
     */
    public static final int pageColor(Context $this$pageColor, int position) {
        int colorRes;
        // Color numbering is one above the position, so position 3 gives bg_intro_4. Position 0
        // and unknown positions fall back to bg_intro_1, so every position gets a color.
        if (position != 0) {
            if (position == 1) {
                colorRes = R.color.bg_intro_2;
            } else if (position == 2) {
                colorRes = R.color.bg_intro_3;
            } else if (position == 3) {
                colorRes = R.color.bg_intro_4;
            } else if (position == 4) {
                colorRes = R.color.bg_intro_5;
            } else {
                colorRes = R.color.bg_intro_1;
            }
        } else {
            colorRes = R.color.bg_intro_1;
        }
        // Returns a resolved color value rather than a resource id, so callers can pass it
        // straight to setBackgroundColor or the status bar helper.
        return ContextCompat.getColor($this$pageColor, colorRes);
    }

    /**
     * Sets the view's background to the page color.
     */
    public static final void setIntroBg(ViewGroup $this$setIntroBg, int position) {
        Context context = $this$setIntroBg.getContext();
        // Uses pageColor so the page background and the status bar tint that IntroFragment sets
        // match for the same position.
        $this$setIntroBg.setBackgroundColor(pageColor(context, position));
    }

    /**
     * Handles intro content text.
     */
    public static final void setIntroMessage(TextView $this$setIntroMessage, int position) {
        String text;
        Context context;
        int messageRes;
        // Resource numbering is one above the position, so position 0 gives text_intro_content_1.
        // A position outside 0 to 4 sets empty text.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            text = "";
                        } else {
                            context = $this$setIntroMessage.getContext();
                            messageRes = R.string.text_intro_content_5;
                            text = context.getString(messageRes);
                        }
                    } else {
                        context = $this$setIntroMessage.getContext();
                        messageRes = R.string.text_intro_content_4;
                        text = context.getString(messageRes);
                    }
                } else {
                    context = $this$setIntroMessage.getContext();
                    messageRes = R.string.text_intro_content_3;
                    text = context.getString(messageRes);
                }
            } else {
                context = $this$setIntroMessage.getContext();
                messageRes = R.string.text_intro_content_2;
                text = context.getString(messageRes);
            }
        } else {
            context = $this$setIntroMessage.getContext();
            messageRes = R.string.text_intro_content_1;
            text = context.getString(messageRes);
        }
        $this$setIntroMessage.setText(text);
    }

    /**
     * Handles intro title text.
     */
    public static final void setIntroTitle(TextView $this$setIntroTitle, int position) {
        String text;
        Context context;
        int titleRes;
        // Mirrors setIntroMessage: position 4 gives text_intro_title_5 and positions outside the
        // range set empty text, so titles and messages stay aligned page by page.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            text = "";
                        } else {
                            context = $this$setIntroTitle.getContext();
                            titleRes = R.string.text_intro_title_5;
                            text = context.getString(titleRes);
                        }
                    } else {
                        context = $this$setIntroTitle.getContext();
                        titleRes = R.string.text_intro_title_4;
                        text = context.getString(titleRes);
                    }
                } else {
                    context = $this$setIntroTitle.getContext();
                    titleRes = R.string.text_intro_title_3;
                    text = context.getString(titleRes);
                }
            } else {
                context = $this$setIntroTitle.getContext();
                titleRes = R.string.text_intro_title_2;
                text = context.getString(titleRes);
            }
        } else {
            context = $this$setIntroTitle.getContext();
            titleRes = R.string.text_intro_title_1;
            text = context.getString(titleRes);
        }
        $this$setIntroTitle.setText(text);
    }
}
