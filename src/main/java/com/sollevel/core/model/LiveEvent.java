/*
 * Adds short aliases for MutableLiveData's postValue and setValue; several posts made before the
 * main thread runs reach observers as the last one only.
 */
package com.sollevel.core.model;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of one-shot events (each event consumes itself); k posts a value from any thread, m
 * sets it on the main thread.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    public final void k(T value) {
        postValue(value);
    }

    public final void m(T value) {
        setValue(value);
    }
}
