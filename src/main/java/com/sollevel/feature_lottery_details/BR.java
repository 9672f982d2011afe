/*
 * Int ids of the lottery details layouts' variables; vm (18) and viewModel (17) are distinct ids,
 * so setting one does not set the other.
 */
package com.sollevel.feature_lottery_details;

/**
 * Variable ids of the lottery details bindings (draw and viewModel as in the lottery list's).
 */
public class BR {
    public static final int _all = 0;
    public static final int draw = 6;
    public static final int viewModel = 17;
    public static final int vm = 18;
}
