package j;

import kotlin.Unit;

/** Stand-in for the shrunk name of kotlin.Unit: a is Unit.INSTANCE. */
public final class t {
    public static final Unit a = Unit.INSTANCE;

    private t() {
    }
}
