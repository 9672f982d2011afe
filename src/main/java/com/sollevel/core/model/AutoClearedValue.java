package com.sollevel.core.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A value holder that automatically clears the reference when the Fragment is destroyed.
 * <p>
 * Accessing the value before it is set or after the Fragment is destroyed
 * throws an IllegalStateException.
 */
public final class AutoClearedValue<T> implements ReadWriteProperty<Fragment, T> {

    @NonNull
    private final Fragment fragment;

    private T value;


    public AutoClearedValue(@NonNull Fragment fragment) {
        this.fragment = fragment;
        // Tied to the fragment's own lifecycle, not its view's, so the value is kept until the
        // fragment itself is destroyed.
        this.fragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                // Dropping the reference here lets the held object be collected. Any later get
                // throws.
                value = null;
            }
        });
    }

    @Nullable
    @Override
    public T getValue(@NotNull Fragment thisRef, @NotNull KProperty<?> property) {
        // Null means the value was never set or has already been cleared. Both cases throw.
        if (value == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        } else {
            return value;
        }
    }

    @Override
    public void setValue(@NotNull Fragment thisRef, @NotNull KProperty<?> property, @NotNull T value) {
        this.value = value;
    }
}
