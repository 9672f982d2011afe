/*
 * Wraps each observer so it runs only when pending is set, and setValue sets the flag before
 * dispatching.
 */
package com.sollevel.core.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MediatorLiveData whose value, once set, reaches observers once: an observer that comes back
 * (a new view) does not hear the same value again.
 */
public class Mediator<T> extends MediatorLiveData<T> {
    /**
     * One flag serves all observers, so of several observers only the first one called for a value
     * receives it.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet reads and clears the flag in one step, so two deliveries of the
                // same value cannot both pass.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
