/*
 * Supplies the argument key strings "lotteryId" and "drawId" through getters on one shared
 * instance; the same literals serve as Bundle keys in GlobalDirections.
 */
package app.lottery.nav;

public final class NavArgKeys {

    private final static String lotteryIdKey;
    private final static String drawIdKey;

    static {
        lotteryIdKey = "lotteryId";
        drawIdKey    = "drawId";
    }

    /**
     * Being private, this constructor leaves instance as the only object of the class.
     */
    private NavArgKeys(){}

    public static final NavArgKeys instance =
            new NavArgKeys();

    public final String getDrawIdKey() {
        return drawIdKey;
    }
    public final String getLotteryIdKey() {
        return lotteryIdKey;
    }

}
