/*
 * Binding variable ids of the native ad layouts; ad is the only named variable.
 */
package app.ads.nativead;

/**
 * Variable ids of the ad bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int ad = 1;
}
