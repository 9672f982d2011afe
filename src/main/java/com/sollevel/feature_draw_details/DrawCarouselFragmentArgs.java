/*
 * Holds the three integer navigation arguments for the draw carousel. It provides value equality
 * and a Bundle parser in which any missing key becomes 0.
 */
package com.sollevel.feature_draw_details;

import android.os.Bundle;

public final class DrawCarouselFragmentArgs implements androidx.navigation.NavArgs {

    private final int lotteryId;

    public DrawCarouselFragmentArgs() {
        // Mask 7 sets all three default bits, so every field is 0.
        this(0, 0, 0, 7, null);
    }

    public DrawCarouselFragmentArgs(int lotteryId, int lastDrawId, int drawId) {
        this.lotteryId = lotteryId;
        this.lastDrawId = lastDrawId;
        this.drawId = drawId;
    }

    /**
     * Bit 1 sets lotteryId to 0, bit 2 sets lastDrawId to 0, and bit 4 sets drawId to 0. For
     * example, mask 5 with (3, 8, 9) gives lotteryId 0, lastDrawId 8 and drawId 0.
     */
    public DrawCarouselFragmentArgs(int i, int i2, int i3, int i4, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3);
    }

	private final int lastDrawId;

	public final int getDrawId() {
		return this.drawId;
	}

	public final int getLotteryId() {
		return this.lotteryId;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof DrawCarouselFragmentArgs) {
				DrawCarouselFragmentArgs other = (DrawCarouselFragmentArgs) o;
				if (this.lotteryId == other.lotteryId
						&& this.lastDrawId == other.lastDrawId
						&& this.drawId == other.drawId) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields in declaration order with factor 31. For (1, 2, 3) this gives
		// (1*31+2)*31+3 = 1026.
		return (this.lotteryId * 31 + this.lastDrawId) * 31 + this.drawId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DrawCarouselFragmentArgs(lotteryId=");
		sb.append(this.lotteryId);
		sb.append(", lastDrawId=");
		sb.append(this.lastDrawId);
		sb.append(", drawId=");
		sb.append(this.drawId);
		sb.append(")");
		return sb.toString();
	}

	private final int drawId;

	public static final Companion Companion = new Companion(null);

	public static final DrawCarouselFragmentArgs fromBundle(Bundle bundle) {
		return Companion.createFromBundle(bundle);
	}

	public static final class Companion {
		public final DrawCarouselFragmentArgs createFromBundle(Bundle bundle) {
			int lotteryId;
			int lastDrawId;
			int drawId;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
			bundle.setClassLoader(DrawCarouselFragmentArgs.class.getClassLoader());
			// Each key is checked before it is read, so an absent key gives 0 through an explicit
			// branch.
			if (bundle.containsKey("lotteryId")) {
				lotteryId = bundle.getInt("lotteryId");
			} else {
				lotteryId = 0;
			}
			if (bundle.containsKey("lastDrawId")) {
				lastDrawId = bundle.getInt("lastDrawId");
			} else {
				lastDrawId = 0;
			}
			if (bundle.containsKey("drawId")) {
				drawId = bundle.getInt("drawId");
			} else {
				drawId = 0;
			}
			return new DrawCarouselFragmentArgs(lotteryId, lastDrawId, drawId);
		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
