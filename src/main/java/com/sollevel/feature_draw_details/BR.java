/*
 * Int ids of the draw details layouts' variables; BindingFlags republishes _all and viewModel from
 * here under other names.
 */
package com.sollevel.feature_draw_details;

/**
 * Variable ids of the draw details bindings (viewModel as in the lottery list's).
 */
public class BR {
    public static final int _all = 0;
    public static final int drawCount = 7;
    public static final int percentage = 13;
    public static final int prize = 14;
    public static final int ticketCount = 16;
    public static final int viewModel = 17;
}
