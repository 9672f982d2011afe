/*
 * Republishes the menu feature's version caption id from its own R.
 */
package com.sollevel.feature_app_menu;

/**
 * String ids read by the menu binding.
 */
public final class AppMenuStrings {
    public static final int format_version = R.string.format_version;
}
