package com.sollevel.feature_lottery_details.domain;

import app.core.DrawsRepository;

/**
 * Constructed by DetailsStoreFactory with a DrawsRepository; it holds no state.
 */
public final class DetailsStore {
    // The repository is accepted but not used.
    public DetailsStore(DrawsRepository repository) {
    }
}
