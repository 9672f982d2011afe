/*
 * Update rules built on two stores: remote config supplies the latest version code and the force
 * flag, and app preferences keep the postponement state. recordDismissal and resetState write the
 * three preference values that shouldShowRecommended later reads back. UpdateChecker calls them
 * around the recommended dialog.
 */
package app.update;

import app.config.AppRemoteConfig;
import app.settings.AppPreferences;
import ui.list.CurrentDates;
import ui.list.DateDiffHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePolicy {
    private final AppPreferences repository;
    private final AppRemoteConfig remoteConfigRepository;

    public UpdatePolicy(AppPreferences appPreferences, AppRemoteConfig appRemoteConfig) {
        Intrinsics.checkNotNullParameter(appPreferences, "repository");
        Intrinsics.checkNotNullParameter(appRemoteConfig, "remoteConfigRepository");
        this.repository = appPreferences;
        this.remoteConfigRepository = appRemoteConfig;
    }

    public final int getRemoteVersion() {
        return this.remoteConfigRepository.getLatestVersionCode();
    }

    public final boolean isNewerThan(int version) {
        // Strictly greater, so an installed version equal to the remote one never counts as
        // outdated.
        return getRemoteVersion() > version;
    }

    public final boolean isRecommendedUpdate() {
        return this.remoteConfigRepository.isForceUpdate();
    }

    /**
     * Stores the version that was offered, not the installed one, so a newer remote version later
     * ends the wait at once.
     */
    public final void recordDismissal(int version) {
        this.repository.setUpdaterShowLater(true);
        this.repository.setUpdaterLastShownVersion(version);
        this.repository.setUpdaterLastShownDate(CurrentDates.now().getTime());
    }

    public final void resetState() {
        this.repository.setUpdaterShowLater(false);
        // A zero version and date mean no postponement; shouldShowRecommended already returns true
        // from the cleared flag alone.
        this.repository.setUpdaterLastShownVersion(0);
        this.repository.setUpdaterLastShownDate(0L);
    }

    /**
     * Example: after "not now" for version 42, a check with remote 42 where daysBetween gives 3
     * stays hidden, one where it gives 4 shows the dialog, and remote 43 shows it at once.
     */
    public final boolean shouldShowRecommended() {
        if (!this.repository.isUpdaterShowLater()) {
            return true;
        }
        long updaterLastShownDate = this.repository.getUpdaterLastShownDate();
        // Stays hidden for the same version within three days of the last "not now".
        return !(getRemoteVersion() == this.repository.getUpdaterLastShownVersion() && DateDiffHelper.INSTANCE.daysBetween(updaterLastShownDate, CurrentDates.now().getTime()) <= 3);
    }
}
