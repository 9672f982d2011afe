/*
 * Holds a single colour id in a class whose private constructor blocks instances.
 */
package com.sollevel.feature_ticket_list;

/**
 * The colour resource ids the ticket list reads, taken from the generated R.
 */
public final class ColorResources {
    public static final int color_surface = R.color.color_surface;

    private ColorResources() {
    }
}
