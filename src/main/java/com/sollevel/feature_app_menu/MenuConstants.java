/*
 * Declares two shared integer constants: NONE as zero and CENTER as 17.
 */
package com.sollevel.feature_app_menu;

public class MenuConstants {
    public static final int NONE = 0;
    public static final int CENTER = 17;
}
