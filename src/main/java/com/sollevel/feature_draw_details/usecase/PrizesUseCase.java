/*
 * Returns the repository's LiveData of prizes for one draw number of a lottery; unlike the other
 * use cases it takes no Continuation, so it is a plain, non-suspending call.
 */
package com.sollevel.feature_draw_details.usecase;

import androidx.lifecycle.LiveData;

import app.core.DrawsRepository;

import com.sollevel.model.Lottery;
import com.sollevel.model.Prize;

import java.util.List;

public final class PrizesUseCase {

    private final DrawsRepository repository;

    public PrizesUseCase(DrawsRepository repository) {
        this.repository = repository;
    }

    public final LiveData<List<Prize>> getPrizes(Lottery lottery, int drawNumber) {
        return repository.getPrizes(lottery, drawNumber);
    }
}
