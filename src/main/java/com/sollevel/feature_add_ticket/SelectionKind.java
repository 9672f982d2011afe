/*
 * Lists three selection kinds as plain constants, with no fields or methods.
 */
package com.sollevel.feature_add_ticket;

public enum SelectionKind { MULTIPLIER, DRAW_COUNT, CONSECUTIVE_NUMBERS }
