/*
 * Two identical tables map each listed SelectionKind ordinal to a case number: MULTIPLIER to 1,
 * DRAW_COUNT to 2 and CONSECUTIVE_NUMBERS to 3. Both tables are sized by SelectionKind.values(),
 * so any ordinal not listed keeps the default 0.
 */
package com.sollevel.feature_add_ticket;

// Ordinal lookup tables for switching over SelectionKind values.
public final class SliderTypeMappings {
    public static final int[] $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind = new int[SelectionKind.values().length];
    public static final int[] $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind$;

    static {
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind[SelectionKind.MULTIPLIER.ordinal()] = 1;
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind[SelectionKind.DRAW_COUNT.ordinal()] = 2;
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind[SelectionKind.CONSECUTIVE_NUMBERS.ordinal()] = 3;
        // The second table is filled only after the first, with the same entries, so reading
        // either gives the same numbers.
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind$ = new int[SelectionKind.values().length];
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind$[SelectionKind.MULTIPLIER.ordinal()] = 1;
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind$[SelectionKind.DRAW_COUNT.ordinal()] = 2;
        $SwitchMap$com$sollevel$feature_add_ticket$SelectionKind$[SelectionKind.CONSECUTIVE_NUMBERS.ordinal()] = 3;
    }
}
