package com.sollevel.activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import kotlin.Unit;

@SuppressWarnings("unused")
public final class UnitEvent extends SingleEvent<Unit> {

    private final Unit unit;

    /**
     * The value is only null-checked and stored. compute always returns Unit regardless of it.
     */
    public UnitEvent(@NonNull final Unit value) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "unit");
        this.unit = value;
    }

    /**
     * Called when the event is consumed, before the unit is returned.
     */
    @MainThread
    public void onInvoke() {

    }

    @NonNull
    @Override
    public Unit compute() {
        // Runs at most once per event, because consume calls compute only on the first call.
        onInvoke();
        return Unit.INSTANCE;
    }
}
