/*
 * Wraps one loaded NativeAd with the list position it belongs at, plus a random UUID that gives
 * each wrapper its own identity for list diffing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;
import java.util.UUID;

public final class NativeAdItem {

    private final UUID uuid;
    private final NativeAd nativeAd;
    private final int position;

    public NativeAdItem(int pos_, @NonNull NativeAd nativeAd_) {
        position = pos_;
        nativeAd = nativeAd_;
        // A fresh UUID per instance means two items wrapping the same ad at the same position
        // still differ by identity.
        uuid = UUID.randomUUID();
    }

    @NonNull
    public UUID getUuid() {
        return uuid;
    }

    @NonNull
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public int getPosition() { return position; }

    @NonNull
    @Override
    public String toString() {
        return "NativeAdvertisement(pos=" + position + ", nativeAd=" + nativeAd + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode use only position and nativeAd, never uuid, so two distinct
        // wrappers can be equal here.
        if(this != other) {
            if(!(other instanceof NativeAdItem)) return false;
            final NativeAdItem na = (NativeAdItem)other;
            if(position != na.position || !Objects.equals(nativeAd, na.nativeAd)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = position;
        result = result * 31 + (nativeAd != null ? nativeAd.hashCode() : 0);
        return result;
    }
}
