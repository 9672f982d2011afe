package com.sollevel.feature_app_intro;

import app.binding.StringResources;
import app.settings.AppPreferences;
import app.ui.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
    private final boolean introShown;

    public SplashViewModel(AppPreferences preferenceRepository, StringResources stringResolver) {
        super(stringResolver);
        // Read once, so later changes to the flag don't change this model's route.
        introShown = preferenceRepository.isAppIntroShown();
    }

    public final void navigateOnStart() {
        // Once the intro has been shown, start at the draw list; otherwise show the intro.
        navigate(introShown ? IntroDirections.Companion.toDrawList() : IntroDirections.Companion.toIntro());
    }
}
