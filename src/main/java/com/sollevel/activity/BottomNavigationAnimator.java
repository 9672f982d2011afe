/*
 * Slides a view down by its own height and back, each move taking DURATION milliseconds.
 */
package com.sollevel.activity;

import android.view.View;

/**
 * Slides the bottom navigation out of sight and back.
 */
public final class BottomNavigationAnimator {
    private static final long DURATION = 200L;

    private BottomNavigationAnimator() {
    }

    public static void hide(final View view) {
        // The offset is read when hide starts; a view not yet laid out has height 0, so it does
        // not move and only becomes GONE once the duration ends.
        view.animate().translationY(view.getHeight()).setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public static void show(View view) {
        // The view is made visible first, so it can be seen while it slides back to 0.
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0f).setDuration(DURATION);
    }
}
