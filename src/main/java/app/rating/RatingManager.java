/*
 * Decides when to show an app-rating prompt from stored preference flags, counters and timestamps,
 * plus a remote-config switch. shouldShowRating evaluates a RatingCondition and may write state
 * while doing so. markRated and markPrompted record the user's outcome, which isRated,
 * isRatingDisabled and isOneWeekSinceInstall read later.
 */
package app.rating;

import app.config.AppRemoteConfig;
import app.settings.AppPreferences;

import ui.list.CurrentDates;
import ui.list.DateDiffHelper;

import kotlin.NoWhenBranchMatchedException;

public final class RatingManager {
    private final AppPreferences repository;
    private final AppRemoteConfig remoteConfigRepository;

    public RatingManager(AppPreferences appPreferences, AppRemoteConfig appRemoteConfig) {
        this.repository = appPreferences;
        this.remoteConfigRepository = appRemoteConfig;
    }

    public final void markRated() {
        this.repository.setRaterDontShowRaterAgain(true);
    }

    public final boolean isRated() {
        return this.repository.isRaterDontShowAgain();
    }

    public final boolean isRemoteConfigEnabled() {
        return this.remoteConfigRepository.isRateDialogEnabled();
    }

    public final boolean isRatingDisabled() {
        return this.repository.isRaterShowLater();
    }

    public final boolean shouldShowRating(RatingCondition ratingCondition) {
        boolean show = false;
        if (ratingCondition instanceof DaysPassedCondition) {
            long raterFirstDate = this.repository.getRaterFirstDate();
            // No first date stored yet: record it now and don't show the rating
            if (((int) raterFirstDate) == 0) {
                this.repository.setRaterFirstDate(CurrentDates.now().getTime());
            } else if (DateDiffHelper.INSTANCE.daysBetween(raterFirstDate, CurrentDates.now().getTime()) >= ((DaysPassedCondition) ratingCondition).getDays()) {
                show = true;
            }
        } else if (ratingCondition instanceof ViewCountCondition) {
            // Every call increments and saves the count before comparing. With views = 3, the
            // first two calls return false and the third and later calls return true.
            int raterScreenViews = this.repository.getRaterScreenViews() + 1;
            this.repository.setRaterScreenViews(raterScreenViews);
            if (raterScreenViews >= ((ViewCountCondition) ratingCondition).getViews()) {
                show = true;
            }
        } else {
            // Any other RatingCondition subclass is rejected.
            throw new NoWhenBranchMatchedException();
        }
        return show;
    }

    public final boolean isOneWeekSinceInstall() {
        // Measures from the prompt time that markPrompted stores, not from an install time.
        return DateDiffHelper.INSTANCE.daysBetween(this.repository.getRaterLastShownRateDialog(), CurrentDates.now().getTime()) >= 7;
    }

    public final void markPrompted() {
        this.repository.setRaterShowLater(true);
        this.repository.setRaterLastShownRateDialog(CurrentDates.now().getTime());
    }
}
