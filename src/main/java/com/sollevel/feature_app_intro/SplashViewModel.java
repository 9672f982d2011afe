package com.sollevel.feature_app_intro;

import app.binding.StringResources;
import app.settings.AppPreferences;
import app.ui.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
    private final AppPreferences preferenceRepository;

    public SplashViewModel(AppPreferences preferenceRepository, StringResources stringResolver) {
        super(stringResolver);
        // Read on each start, so coming back here after the intro leads on to the draw list.
        this.preferenceRepository = preferenceRepository;
    }

    public final void navigateOnStart() {
        // Once the intro has been shown, start at the draw list; otherwise show the intro.
        navigate(preferenceRepository.isAppIntroShown() ? IntroDirections.Companion.toDrawList() : IntroDirections.Companion.toIntro());
    }
}
