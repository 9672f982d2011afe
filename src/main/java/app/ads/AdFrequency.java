/*
 * Immutable ad placement settings: the first ad index and an offset that, plus one, gives the step
 * between ads.
 */
package app.ads;

public class AdFrequency {
    private final int intervalOffset;
    private final int startIndex;

    public AdFrequency (int intervalOffset, int startIndex ) {
        this.intervalOffset = intervalOffset;
        this.startIndex = startIndex;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final int getIntervalOffset() {
        return intervalOffset;
    }
}
