/*
 * Holds one shared Typeface in the sans-serif-condensed-medium family, created once in the static
 * initializer when the class loads and handed out through INSTANCE.getTypeface().
 */
package com.sollevel.common.view;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

public final class CondensedFont {

    @NotNull
    private static final Typeface typeface;

    @NotNull
    public static final CondensedFont INSTANCE = new CondensedFont();

    @NotNull
    public final Typeface getTypeface() {
        return typeface;
    }

    private CondensedFont() {
    }

    static {
        Typeface fontface = Typeface.create("sans-serif-condensed-medium", Typeface.NORMAL);
        typeface = fontface;
    }
}
