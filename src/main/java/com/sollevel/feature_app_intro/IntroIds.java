package com.sollevel.feature_app_intro;

/**
 * Fixed integer ids, assigned once when the class loads.
 */
public class IntroIds {

    public static final int FIRST;

    public static final int SECOND;

    public static final int THIRD;

    static {
        FIRST = 0;
        SECOND = 12;
        THIRD = 17;
    }
}
