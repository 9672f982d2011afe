/*
 * Asks the repository for one page of draw data for a lottery, passing pageNumber through
 * unchanged; in Kotlin suspend form, the returned Object is either the LiveData of the
 * Resource-wrapped draw or the suspension marker.
 */
package com.sollevel.feature_draw_details.usecase;

import androidx.lifecycle.LiveData;

import app.core.DrawsRepository;
import app.repository.utils.Resource;

import com.sollevel.model.Draw;
import com.sollevel.model.Lottery;

import kotlin.coroutines.Continuation;

public final class DrawUseCase {

    private final DrawsRepository repository;

    public DrawUseCase(DrawsRepository repository) {
        this.repository = repository;
    }

    public final Object getDraw(Lottery lottery, int pageNumber, Continuation<? super LiveData<Resource<Draw>>> continuation) {
        return repository.getDraw(lottery, pageNumber, continuation);
    }
}
