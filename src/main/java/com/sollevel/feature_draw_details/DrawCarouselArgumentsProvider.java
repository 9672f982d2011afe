/*
 * Hands the fragment's arguments Bundle to NavArgsLazy, so navigation args are parsed only when
 * they are first needed.
 */
package com.sollevel.feature_draw_details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class DrawCarouselArgumentsProvider extends kotlin.jvm.internal.Lambda<Bundle> implements kotlin.jvm.functions.Function0<Bundle> {
    public DrawCarouselArgumentsProvider(Fragment receiver) {
        super(0);
        this.fragment = receiver;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Fails at once when no arguments were set, instead of parsing default values from a
        // missing bundle.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

	final Fragment fragment;
}
