/*
 * Int ids of the lottery info layout's variables; 0 stands for every property.
 */
package app.lottery;

/**
 * Variable ids of the lottery info binding (viewModel as in the other screens' BR classes).
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 17;
}
