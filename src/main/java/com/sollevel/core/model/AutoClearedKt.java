/*
 * Factory that wraps a fragment in a new AutoClearedValue, which drops its held value when that
 * fragment's lifecycle reaches ON_DESTROY.
 */
package com.sollevel.core.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Creates an [AutoClearedValue] associated with this fragment.
 */
public final class AutoClearedKt {

    @NotNull
    public static final <T> AutoClearedValue<T> autoCleared(@NonNull Fragment fragment) {
        return new AutoClearedValue<>(fragment);
    }
}
