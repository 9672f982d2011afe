/*
 * Rating condition holding the screen-view count at which RatingManager starts allowing the
 * prompt, with equality based on views alone.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewCountCondition extends RatingCondition {
    private final int views;

    public ViewCountCondition(int views) {
        super((DefaultConstructorMarker) null);
        this.views = views;
    }

    public final int getViews() {
        return this.views;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ViewCountCondition) && this.views == ((ViewCountCondition) obj).views;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.views;
    }

    @Override
    public String toString() {
        // The label differs from the class name, so log output shows ScreenViewsCondition.
        return "ScreenViewsCondition(views=" + this.views + ")";
    }
}
