/*
 * Supplies a fragment's argument Bundle on demand, for lazy readers such as the navigation args of
 * LotteryFragment.
 */
package com.sollevel.feature_lottery_details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda<Bundle> implements kotlin.jvm.functions.Function0<Bundle> {

    final Fragment fragment;

    public ArgumentsSupplier(Fragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }
    @Override
    public final Bundle invoke() {
        Bundle n = this.fragment.getArguments();
        // A fragment with no arguments fails here with IllegalStateException instead of yielding
        // null, so callers never receive a missing Bundle.
        if (n != null) {
            return n;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
