/*
 * View model for BottomBarActivity. To the theme handling of ThemeViewModel it adds a flag from
 * remote config and the NetworkEventBus singleton.
 */
package com.sollevel.activity;

import androidx.annotation.NonNull;

import app.network.NetworkEventBus;
import app.config.AppRemoteConfig;
import app.settings.AppPreferences;

public final class MainViewModel extends ThemeViewModel {

    private final boolean remoteFlag;
    private final NetworkEventBus defaultSettings;

    public MainViewModel(@NonNull final AppPreferences preferenceRepository,
                         @NonNull final AppRemoteConfig remoteConfigRepository) {
        super(preferenceRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
        // The remote-config value is read once here, so this instance doesn't see later changes;
        // BottomBarActivity checks it on back press.
        this.remoteFlag = remoteConfigRepository.isShowAdOnAppExit();
        this.defaultSettings = NetworkEventBus.INSTANCE;
    }

    public final boolean getRemoteFlag() {
        return remoteFlag;
    }

    public final NetworkEventBus getDefaultSettings() {
        return defaultSettings;
    }
}
