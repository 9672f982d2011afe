/*
 * Three one-off requests the draw list can make of its screen.
 */
package com.sollevel.feature_lottery_details.draw_list;

public enum DrawListAction {
    SHOW_FILTERS,
    SHOW_DRAW_ID_PICKER_DIALOG,
    SHOW_DATE_PICKER_DIALOG
}
