/*
 * Builds the navigation action from the menu to the intro screen and exposes it through one static
 * companion instance.
 */
package com.sollevel.feature_app_menu;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.lottery.nav.NavIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuDirections {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections toIntro() {
            return new ActionOnlyNavDirections(NavIds.action_menuTo_Intro);
        }
    }

    public static final Companion companion;

    static {
        // Created once when the class loads, and callers reach toIntro through this field.
        companion = new Companion(null);
    }
}
