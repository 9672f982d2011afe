/*
 * Republishes the lottery module's logo drawable ids from its R, one per lottery the app shows;
 * the private constructor blocks instances.
 */
package app.lottery.ui;

import app.lottery.R;

/**
 * Drawable resource ids of the lottery logos.
 */
public final class Drawables {
    public static final int ic_joker = R.drawable.ic_joker;
    public static final int ic_lotto = R.drawable.ic_lotto;
    public static final int ic_proto = R.drawable.ic_proto;
    public static final int ic_extra5 = R.drawable.ic_extra5;
    public static final int ic_super3 = R.drawable.ic_super3;
    public static final int ic_powerspin = R.drawable.ic_powerspin;

    private Drawables() {
    }
}
