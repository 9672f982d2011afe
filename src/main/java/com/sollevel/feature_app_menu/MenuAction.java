/*
 * Defines a closed set of menu events as singleton subclasses: language click, theme click and
 * reload. The view model publishes these instances, and the fragment tells them apart by comparing
 * against each INSTANCE. Private constructors keep each one a single instance.
 */
package com.sollevel.feature_app_menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MenuAction {
    private MenuAction() {
    } // c'tor

    public static final class LanguageClickAction extends MenuAction {
        public static final LanguageClickAction INSTANCE;

        private LanguageClickAction() {
            super(null);
        } // c'tor

        static {
            INSTANCE = new LanguageClickAction();
        } // static
    }

    public static final class ThemeClickAction extends MenuAction {
        public static final ThemeClickAction INSTANCE;

        private ThemeClickAction() {
            super(null);
        } // c'tor

        static {
            INSTANCE = new ThemeClickAction();
        } // static
    }

    public static final class ReloadAction extends MenuAction {
        public static final ReloadAction INSTANCE;

        private ReloadAction() {
            super(null);
        } // c'tor

        static {
            INSTANCE = new ReloadAction();
        } // static
    }

    /**
     * The subclasses' super(null) calls go through this public constructor to reach the private
     * one, and the marker argument is ignored.
     */
    public MenuAction(DefaultConstructorMarker $constructor_marker) {
        this();
    } // c'tor
}
