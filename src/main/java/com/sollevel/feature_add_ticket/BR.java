/*
 * Binding variable ids of the add ticket layouts, held as plain int constants.
 */
package com.sollevel.feature_add_ticket;

public class BR {
    /**
     * Id of a change to the whole observable (data binding's BR._all).
     */
    public static final int _all = 0;

    /**
     * Id of the layout's viewModel variable.
     */
    public static final int viewModel = 17;
}
