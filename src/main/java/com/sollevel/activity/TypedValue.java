/*
 * Single-use event holding a nullable value with a non-null type tag. consume yields the value
 * only once, while getSpecificType can be read any number of times.
 */
package com.sollevel.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public final class TypedValue extends SingleEvent<Object> {

    private final Object specificType;
    private final Object value;

    public TypedValue(@NonNull final Object specificType, @Nullable final Object value) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specificType, "specificType");
        this.specificType = specificType;
        this.value = value;
    }

    @Override
    public Object compute() {
        return value;
    }

    public final Object getSpecificType() {
        return specificType;
    }

}
