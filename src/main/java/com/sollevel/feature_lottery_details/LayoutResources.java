/*
 * Republishes three layout ids from the lottery details module's R: the screen, the draws tab and
 * a draw row; the class cannot be instantiated.
 */
package com.sollevel.feature_lottery_details;

/**
 * The layout resources of the lottery details screens, taken from the generated R.
 */
public final class LayoutResources {
    public static final int fragment_draw_list = R.layout.fragment_draw_list;
    public static final int fragment_lottery_details = R.layout.fragment_lottery_details;
    public static final int list_item_draw = R.layout.list_item_draw;

    private LayoutResources() {
    }
}
