/*
 * Immutable pair of a list position and the banner AdView placed there, compared by value so the
 * same position and view make equal ads.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

import java.util.Objects;

public final class Advertisement {
    private final int position;
    private final AdView adView;

    public final AdView getAdView() {
        return this.adView;
    }

    public final int getPosition() {
        return this.position;
    }

    public Advertisement(int position, AdView adView) {
        super();
        this.position = position;
        this.adView = adView;
    }

    @Override
    public String toString() {
        return "Advertisement(pos=" + this.position + ", adView=" + this.adView + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.position);
        AdView view = this.adView;
        // Uses the usual 31-multiplier mix; a null view adds 0, matching Objects.equals treating
        // two nulls as equal.
        return result * 31 + (view != null ? view.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise other must be an Advertisement with
        // matching fields, so null gives false.
        if (this != other) {
            if (other instanceof Advertisement) {
                Advertisement otherAd = (Advertisement)other;
                if (this.position == otherAd.position && Objects.equals(this.adView, otherAd.adView)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
