package com.sollevel.feature_draw_details.usecase;

import app.core.DrawsRepository;

import com.sollevel.model.Lottery;

import j.w.d_2;

public final class DrawCountUseCase {

    private final DrawsRepository repository;

    public DrawCountUseCase(DrawsRepository repository) {
        this.repository = repository;
    }

    /**
     * The return value comes straight from the repository, either the draw count or a suspension
     * marker.
     */
    public final Object getDrawCount(Lottery lottery, d_2<? super Integer> continuation) {
        return repository.getDrawCount(lottery, continuation);
    }
}
