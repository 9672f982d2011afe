/*
 * Exposes the night mode stored in AppPreferences in two ways. One is a LiveData taken once at
 * construction; the other is a value read from the preferences on each getThemeMode call.
 * BaseActivity uses the value before inflation and observes the LiveData afterwards.
 */
package com.sollevel.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.settings.AppPreferences;

public class ThemeViewModel extends ViewModel {

    private final AppPreferences preferenceRepository;
    private final LiveData<Integer> themeModeLiveData;

    public ThemeViewModel(@NonNull final AppPreferences preferenceRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.preferenceRepository = preferenceRepository;
        this.themeModeLiveData = preferenceRepository.getNightMode();
    }

    public final int getThemeMode() {
        return preferenceRepository.getNightModeValue();
    }

    @NonNull
    public final LiveData<Integer> getThemeModeLiveData() {
        return themeModeLiveData;
    }
}
