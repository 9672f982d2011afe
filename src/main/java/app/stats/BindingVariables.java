/*
 * Int ids of the stats layouts' variables, in a holder that cannot be instantiated; all is 0, data
 * binding's id for a change to every property.
 */
package app.stats;

/**
 * Variable ids of the stats bindings (viewModel as in the other screens' BR classes).
 */
public final class BindingVariables {
    public static final int all = 0;
    public static final int bonusIndex = 2;
    public static final int bonusPosition = 3;
    public static final int index = 8;
    public static final int item = 9;
    public static final int position = 13;
    public static final int viewModel = 17;

    private BindingVariables() {
    }
}
