/*
 * Republishes the intro feature's done and next caption ids from its own R.
 */
package com.sollevel.feature_app_intro;

/**
 * Strings of the intro's next button.
 */
public final class IntroResources {
    public static final int button_done = R.string.button_done;
    public static final int button_next = R.string.button_next;
}
