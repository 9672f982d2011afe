/*
 * Integer identifiers for binding variables, assigned once in the static block.
 */
package com.sollevel.feature_app_intro;

public class IntroIds {

    public static final int ALL;

    public static final int INDEX;

    public static final int VIEW_MODEL;

    static {
        ALL = 0;
        INDEX = 12;
        VIEW_MODEL = 17;
    }
}
