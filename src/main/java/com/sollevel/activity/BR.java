/*
 * Int ids of the activity layouts' variables; viewModel is 1 here, unlike the feature screens' 17.
 */
package com.sollevel.activity;

/**
 * Variable ids of the activity's bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
