/*
 * Wraps two navigation action ids from NavIds as argument-free NavDirections, reached through the
 * single Companion instance.
 */
package com.sollevel.feature_app_intro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.lottery.nav.NavIds;

public final class IntroDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final NavDirections toDrawList() {
            // Each call builds a new direction object that carries no arguments.
            return new ActionOnlyNavDirections(NavIds.action_mainTo_DrawList);
        }

        public final NavDirections toIntro() {
            return new ActionOnlyNavDirections(NavIds.action_mainTo_Intro);
        }
    }
}
