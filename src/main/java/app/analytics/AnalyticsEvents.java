/*
 * Builds AnalyticsEvent objects for user actions. Each factory method null-checks its arguments,
 * picks a fixed category string, and uses "action_type" or "content_type" as the key. The label
 * comes from the enum constant's value string, and ticket, draw and lottery events append a
 * non-blank extra to it. The nested enums fix the text each action is reported as, so renaming a
 * constant keeps the logged text, while editing its value string changes what is reported.
 */
package app.analytics;

import app.analytics.event.AnalyticsEvent;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvents {
    /**
     * Shared stateless instance; the private constructor stops other classes from creating more,
     * and every method builds a new event per call.
     */
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    private AnalyticsEvents() {
    }

    public final AnalyticsEvent genericActionEvent(GenericAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Passes "generic_actions", "action_type" and the action's string, so THEME_CHANGE gives
        // "theme_change"; this method takes no extra.
        return new AnalyticsEvent("generic_actions", "action_type", action.getValue());
    }

    public final AnalyticsEvent shareEvent(ShareContent shareContent) {
        Intrinsics.checkNotNullParameter(shareContent, "shareContent");
        // Same shape as generic actions but keyed by "content_type", so DRAW yields "draw" under
        // "share".
        return new AnalyticsEvent("share", "content_type", shareContent.getValue());
    }

    // Uses an empty extra when bit 2 of the mask is set
    public static /* synthetic */ AnalyticsEvent ticketActionEvent$default(AnalyticsEvents analyticsEvents, TicketAction ticketAction, String str, int mask, Object handler) {
        if ((mask & 2) != 0) {
            str = "";
        }
        // When the mask lacks 2, the caller's string is forwarded as is, and a null one then fails
        // the null check in ticketActionEvent.
        return analyticsEvents.ticketActionEvent(ticketAction, str);
    }

    /**
     * The label is the bare action value when extra is empty or whitespace only; otherwise it is
     * the value, a space, a hyphen, a space, then extra. For example, ON_SAVE_TICKET with "3"
     * gives "save_ticket - 3", and with "  " it gives "save_ticket".
     */
    public final AnalyticsEvent ticketActionEvent(TicketAction ticketAction, String extra) {
        Intrinsics.checkNotNullParameter(ticketAction, "ticketAction");
        Intrinsics.checkNotNullParameter(extra, "extra");
        String label = extra;
        // isBlank counts whitespace-only strings as blank, so padding alone never adds a " - "
        // suffix.
        if (!StringsKt.isBlank(label)) {
            StringBuilder sb = new StringBuilder();
            sb.append(ticketAction.getValue());
            sb.append(' ');
            sb.append('-');
            sb.append(' ');
            sb.append(extra);
            label = sb.toString();
        } else {
            label = ticketAction.getValue();
        }
        return new AnalyticsEvent("ticket_actions", "action_type", label);
    }

    // Uses an empty extra when bit 2 of the mask is set
    public static /* synthetic */ AnalyticsEvent drawActionEvent$default(AnalyticsEvents analyticsEvents, DrawAction drawAction, String str, int mask, Object handler) {
        if ((mask & 2) != 0) {
            str = "";
        }
        return analyticsEvents.drawActionEvent(drawAction, str);
    }

    /**
     * Same labelling rule under "draw_actions", so ON_DRAW_FILTER with "week" becomes
     * "draws_filter_selected - week".
     */
    public final AnalyticsEvent drawActionEvent(DrawAction drawAction, String extra) {
        Intrinsics.checkNotNullParameter(drawAction, "drawAction");
        Intrinsics.checkNotNullParameter(extra, "extra");
        String label = extra;
        if (!StringsKt.isBlank(label)) {
            StringBuilder sb = new StringBuilder();
            sb.append(drawAction.getValue());
            sb.append(' ');
            sb.append('-');
            sb.append(' ');
            sb.append(extra);
            label = sb.toString();
        } else {
            label = drawAction.getValue();
        }
        return new AnalyticsEvent("draw_actions", "action_type", label);
    }

    /**
     * Same rule under "lottery_actions", but with no defaulting helper, so callers always pass an
     * extra and use a blank one to get the bare value.
     */
    public final AnalyticsEvent lotteryActionEvent(LotteryAction lotteryAction, String extra) {
        Intrinsics.checkNotNullParameter(lotteryAction, "lotteryAction");
        Intrinsics.checkNotNullParameter(extra, "extra");
        String label = extra;
        if (!StringsKt.isBlank(label)) {
            StringBuilder sb = new StringBuilder();
            sb.append(lotteryAction.getValue());
            sb.append(' ');
            sb.append('-');
            sb.append(' ');
            sb.append(extra);
            label = sb.toString();
        } else {
            label = lotteryAction.getValue();
        }
        return new AnalyticsEvent("lottery_actions", "action_type", label);
    }

    public enum DrawAction {
        ON_DRAW("open_draw"),
        ON_DRAW_FILTER("draws_filter_selected"),
        ON_OPEN_DRAW_SEARCH_FILTERS("open_draws_filters");

        /**
         * Set once by the constructor; getValue returns it unchanged.
         */
        private final String value;

        DrawAction(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum LotteryAction {
        ON_LOTTERY("open_lottery"),
        ON_LAST_DRAW_OF_LOTTERY("open_last_draw_of_lottery"),
        ON_LOTTERY_STATS_LIST_MODE("switch_lottery_stats_to_list"),
        ON_LOTTERY_STATS_SORT("open_lottery_stats_sort");

        private final String value;

        LotteryAction(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum GenericAction {
        DONATE("donate"),
        PLAYSTORE_REVIEW("rate_on_google_play"),
        PRIVACY_POLICY("privacy_policy"),
        CONTACT_EMAIL("contact_email"),
        SUGGEST("suggest_idea"),
        REPORT_BUG("report_bug_email"),
        LANGUAGE_SELECTION("app_language_change"),
        THEME_CHANGE("theme_change");

        private final String value;

        GenericAction(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum TicketAction {
        ON_EDIT_TICKET("edit_ticket"),
        ON_ADD_TICKET("add_new_ticket"),
        ON_ADD_RANDOM_TICKET("add_new_random_ticket"),
        ON_SAVE_TICKET("save_ticket"),
        ON_DELETE_TICKET("delete_ticket"),
        ON_DELETE_TICKET_SWIPE("delete_ticket_swipe"),
        ON_DELETE_ALL_TICKETS("delete_all_tickets"),
        ON_RANDOM_NUMBERS("random_numbers_click"),
        ON_RANDOM_BONUS_NUMBERS("random_bonus_numbers_click"),
        ON_CHECK_ALL_NUMBERS("check_all_numbers"),
        ON_CHECK_ALL_BONUS_NUMBERS("check_all_bonus_numbers"),
        ON_DRAW_COUNT_CHANGE("ticket_draw_count_applied"),
        ON_MULTIPLIER_CHANGE("ticket_multiplier_applied"),
        ON_CONSECUTIVE_NUMBERS_CHANGE("ticket_con_draws_applied_proto"),
        ON_FILTER_TICKETS("filter_tickets"),
        ON_TICKET_SLOTS_FULL("ticket_slots_full"),
        ON_WATCH_TICKET_SLOT_AD("watch_ad_to_unlock_ticket_slot");

        private final String value;

        TicketAction(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum ShareContent {
        APP("app"),
        DRAW("draw");

        private final String value;

        ShareContent(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
