/*
 * Int constants passed where the draw card bindings expect a variable id; the class cannot be
 * instantiated.
 */
package app.databinding;

/**
 * Variable ids of the draw card bindings (app.ui.databinding.draw): SMALL is data, MEDIUM is draw,
 * LARGE is lifecycleOwner; _all is 0.
 */
public final class Sizes {
    public static final int _all = 0;
    public static final int SMALL = 1;
    public static final int MEDIUM = 2;
    public static final int LARGE = 3;

    private Sizes() {
    }
}
