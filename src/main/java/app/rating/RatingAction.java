/*
 * Callback for whatever presents the rating prompt, triggered through show.
 */
package app.rating;

public interface RatingAction {
    void show();
}
