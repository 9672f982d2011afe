/*
 * Aliases of BR ids; as compile-time constants they equal 0 and 17.
 */
package com.sollevel.feature_draw_details;

/**
 * The variable ids that the carousel and draw page bindings read, under the names they use.
 */
public final class BindingFlags {
    public static final int all = BR._all;
    public static final int viewModel = BR.viewModel;
}
