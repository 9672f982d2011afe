/*
 * Base of the rating conditions that RatingManager.shouldShowRating tells apart by their runtime
 * type.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RatingCondition {
    private RatingCondition() {
    }

    public RatingCondition(DefaultConstructorMarker marker) {
        this();
    }
}
