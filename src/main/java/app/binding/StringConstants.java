/*
 * Republishes the stats module's transparent string id under app.binding; the private constructor
 * blocks instances.
 */
package app.binding;

// SCRATCH version for the lead: the holder StatsViewModel reads (app.binding.StringConstants.transparent)
public final class StringConstants {
    public static final int transparent = app.stats.R.string.transparent;

    private StringConstants() {
    }
}
