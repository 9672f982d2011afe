/*
 * Backs the menu screen. Each user action logs an analytics event first, then opens email, share,
 * browser or store through context helpers, or stores a new night mode. Language, theme and reload
 * requests are not handled here; they are published as MenuAction singletons for the fragment's
 * observer. The theme is exposed as night-mode LiveData taken from the same preferences object
 * that setTheme writes to.
 */
package com.sollevel.feature_app_menu;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsEvents.GenericAction;
import app.analytics.AnalyticsEvents.ShareContent;
import app.locale.LocaleKt;
import app.settings.AppPreferences;
import app.ui.base.BaseViewModel;
import app.binding.StringResources;
import app.ui.extensions.AppContextKt;

public final class MenuViewModel extends BaseViewModel {

    public final void sendContactEmail(final Context context) {
        // The event is logged before the helper runs, so it is recorded whatever the helper then
        // does.
        analytics
                .logEvent(AnalyticsEvents.INSTANCE
                        .genericActionEvent(GenericAction.CONTACT_EMAIL));
        AppContextKt.email$default(context, R.string.email_developer,
                R.string.email_subject_contact, null, 0, 12, null);
    } // sendContactEmail

    public final void shareApp(Context context) {
        analytics
                .logEvent(AnalyticsEvents.INSTANCE.shareEvent(ShareContent.APP));
        // The share text is the message resource, formatted with the app's URL as its argument.
        String message = context.getString(R.string.email_message_share,
                AppContextKt.appUrl(context));
        AppContextKt.share$default(context, message, null, 2, null);
    } // shareApp

    public final void openPrivacyPolicy(Context context) {
        analytics
                .logEvent(AnalyticsEvents.INSTANCE
                        .genericActionEvent(GenericAction.PRIVACY_POLICY));
        AppContextKt.browse$default(context, null, R.string.url_privacy_policy, false, 5, null);
    } // openPrivacyPolicy

    public final void openPlayStoreReview(Context context) {
        analytics
                .logEvent(AnalyticsEvents.INSTANCE
                        .genericActionEvent(GenericAction.PLAYSTORE_REVIEW));
        AppContextKt.openPlayStorePage(context);
    } // openPlayStoreReview

    public final void reportBug(Context context) {
        analytics
                .logEvent(AnalyticsEvents.INSTANCE
                        .genericActionEvent(GenericAction.REPORT_BUG));
        // Unlike the contact mail, this call also passes the report-bug message resource.
        AppContextKt.email$default(context, R.string.email_developer,
                R.string.email_subject_report_bug,
                null, R.string.email_message_report_bug, 4, null);
    } // reportBug

    public final void navigateToIntro() {
        // Navigates through the base class's navigate with the menu-to-intro action; no analytics
        // event is logged here.
        navigate(MenuDirections.companion.toIntro());
    } // navigateToIntro

    public final void openSuggestForm(Context context) {
        analytics
                .logEvent(AnalyticsEvents.INSTANCE
                        .genericActionEvent(GenericAction.SUGGEST));
        AppContextKt.browse$default(context, null, R.string.url_suggest_idea_form, false, 5, null);
    } // openSuggestForm

    public final void showNotification(Context context) {
        // Shows the app version name as a toast. Unlike getAppVersion, it passes true to the
        // version helper.
        showToast$default(this, AppContextKt.appVersionName(context, true), 0, false, 6,
                null);
    } // showNotification

    public final void setTheme(final int theme) {
        analytics
                .logEvent(AnalyticsEvents.INSTANCE
                        .genericActionEvent(GenericAction.THEME_CHANGE));
        // Persists the chosen AppCompat mode, which arrives from ThemePickCallback as
        // MODE_NIGHT_YES, MODE_NIGHT_NO or MODE_NIGHT_FOLLOW_SYSTEM.
        this.preferences.setNightMode(theme);
    } // setTheme

    public final String getLanguageName(Context context) {
        // Returns the language of the context's locale, named in the default display language.
        return LocaleKt.getLanguage(context).getDisplayLanguage();
    } // getLanguageName

    public final String getAppVersion(Context context) {
        return AppContextKt.appVersionName$default(context, false, 1, null);
    } // getAppVersion

    public final LiveData<Integer> getThemeMode() {
        return this.themeMode;
    }

    private final LiveData<Integer> themeMode;
    private final AppPreferences preferences;
    private final AnalyticsTracker analytics;

    public MenuViewModel(AppPreferences preferenceRepository,
                         AnalyticsTracker analytics, StringResources stringResolver) {
        super(stringResolver);
        this.preferences = preferenceRepository;
        this.analytics = analytics;
        // Taken once at construction from the same preferences object that setTheme writes.
        this.themeMode = preferenceRepository.getNightMode();
    } // c'tor

    public final void reload() {
        // Emits ReloadAction. The fragment answers by resetting consent and then requesting a
        // consent update.
        trigger$default(this, MenuAction.ReloadAction.INSTANCE, null, 2, null);
    } // reload

    public final void requestLanguage() {
        trigger$default(this, MenuAction.LanguageClickAction.INSTANCE, null, 2, null);
    } // requestLanguage

    public final void requestTheme() {
        trigger$default(this, MenuAction.ThemeClickAction.INSTANCE, null, 2, null);
    } // requestTheme
}
