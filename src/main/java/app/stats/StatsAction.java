/*
 * Enumerates stats actions; its only constant names showing the sorting options.
 */
package app.stats;

public enum StatsAction {
    SHOW_SORTING_OPTIONS
}
