/*
 * Lists the screens used for analytics. Each constant carries the human-readable label that
 * getLabel returns; for example, TICKET_LIST gives "Ticket List".
 */
package app.analytics.event;

public enum ScreenName {
    LOTTERY_LIST("Lottery List"),
    TICKET_LIST("Ticket List"),
    DRAW_CAROUSEL_ADVERTISEMENT("Draw Carousel Advertisement"),
    DRAW_CAROUSEL_ADVERTISEMENT_NATIVE("Draw Carousel Adv - Native"),
    DRAW_CAROUSEL("Draw Carousel"),
    LOTTERY_DETAILS("Lottery Screen"),
    LOTTERY_TAB_DRAWS("Lottery Screen - Draws"),
    LOTTERY_TAB_TICKETS("Lottery Screen - Tickets"),
    LOTTERY_TAB_STATS("Lottery Screen - Stats"),
    LOTTERY_TAB_INFO("Lottery Screen - Info"),
    INTRO("App Intro"),
    MENU("App Menu");

    /**
     * Set per constant where it is declared; the detail screen and its four tabs share the
     * "Lottery Screen" prefix.
     */
    private final String label;

    ScreenName(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
