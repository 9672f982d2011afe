/*
 * Tracks the intro pager over a fixed five pages. Each page selection stores the current page; on
 * the last page it flips two observable flags and records in AppPreferences that the intro was
 * shown. A Next click either emits a NEXT_PAGE event or, on the last page, finishes the intro and
 * navigates back.
 */
package com.sollevel.feature_app_intro;

import androidx.databinding.ObservableBoolean;

import app.binding.StringResources;
import app.settings.AppPreferences;
import app.ui.base.BaseViewModel;

public final class IntroViewModel extends BaseViewModel {
    private int currentPage;
    private boolean isLastPage;
    private final AppPreferences preferenceRepository;
    private final int pageCount;
    /**
     * Copied once from isAppIntroShown at construction, so later marks do not change it.
     */
    private final boolean firstLaunch;
    private final ObservableBoolean nextButtonState;
    private final ObservableBoolean lastPageState;

    public IntroViewModel(AppPreferences preferenceRepository, StringResources stringResolver) {
        super(stringResolver);
        this.preferenceRepository = preferenceRepository;
        pageCount = 5;
        firstLaunch = preferenceRepository.isAppIntroShown();
        nextButtonState = new ObservableBoolean(true);
        // isLastPage is still false here, so the last-page flag starts off.
        lastPageState = new ObservableBoolean(isLastPage);
    }

    private void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
        lastPageState.set(isLastPage);
        nextButtonState.set(!this.isLastPage);
        if (this.isLastPage) {
            markIntroShown();
        }
    }

    private void markIntroShown() {
        preferenceRepository.setAppIntroShown(true);
    }

    public final void onNextClicked() {
        if (isLastPage) {
            finishIntro();
        } else {
            BaseViewModel.trigger$default(this, IntroEvent.NEXT_PAGE, null, 2, null);
        }
    }

    public final void finishIntro() {
        // Marks the intro as shown again so the flag is stored even when finishing before the last
        // page was selected.
        markIntroShown();
        navigateBack();
    }

    public final void onPageSelected(int position) {
        currentPage = position;
        // With pageCount 5, only position 4 counts as the last page; position 3, for example,
        // keeps Next enabled.
        setLastPage(position == pageCount - 1);
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final boolean getFirstLaunch() {
        return firstLaunch;
    }

    public final ObservableBoolean getLastPageState() {
        return lastPageState;
    }

    public final ObservableBoolean getNextButtonState() {
        return nextButtonState;
    }
}
