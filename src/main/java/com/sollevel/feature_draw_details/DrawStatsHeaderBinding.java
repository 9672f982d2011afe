/*
 * Republishes the draw stats header's layout id from the draw details module's R.
 */
package com.sollevel.feature_draw_details;

/**
 * Holds the layout id of the draw's stats header, which the draw page includes.
 */
public final class DrawStatsHeaderBinding {
    public static final int layout_draw_stats_header = R.layout.layout_draw_stats_header;
}
