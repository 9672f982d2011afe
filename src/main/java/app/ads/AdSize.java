/*
 * Three native ad sizes that pick which ad layout variant gets inflated.
 */
package app.ads;

public enum AdSize {
    MINIMUM,
    SMALL,
    MEDIUM
}
