/*
 * Passes a draw-count request for one lottery straight to the repository; the Continuation
 * argument gives it a Kotlin suspend-call shape, so the returned Object is either the count or the
 * suspension marker.
 */
package com.sollevel.feature_draw_details.usecase;

import app.core.DrawsRepository;

import com.sollevel.model.Lottery;

import kotlin.coroutines.Continuation;

public final class DrawCountUseCase {

    private final DrawsRepository repository;

    public DrawCountUseCase(DrawsRepository repository) {
        this.repository = repository;
    }

    public final Object getDrawCount(Lottery lottery, Continuation<? super Integer> continuation) {
        return repository.getDrawCount(lottery, continuation);
    }
}
