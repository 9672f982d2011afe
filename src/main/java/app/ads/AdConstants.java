/*
 * Default start index and interval values for placing ads in lists.
 */
package app.ads;

public class AdConstants {

    public static final int defaultStartIndex = 0;
    public static final int defaultInterval = 2;

}
