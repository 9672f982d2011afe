/*
 * Loads the most recent draw of a lottery by delegating to the draws repository; the Continuation
 * parameter makes loadDraws the Java form of a Kotlin suspending call, and it is passed through
 * unchanged.
 */
package com.sollevel.feature_lottery_list.model;

import androidx.lifecycle.LiveData;

import app.core.DrawsRepository;
import app.repository.utils.Resource;

import com.sollevel.model.Draw;
import com.sollevel.model.Lottery;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DrawLoader {

    private final DrawsRepository repository;

    public DrawLoader(DrawsRepository repository) {
        // A null repository fails here with Kotlin's null-parameter exception instead of later
        // inside loadDraws.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object loadDraws(Lottery lottery, Continuation<? super LiveData<Resource<Draw>>> continuation) {
        return repository.getLastDraw(lottery, continuation);
    }
}
