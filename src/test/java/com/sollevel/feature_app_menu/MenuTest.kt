/*
 * Drives the menu tab. openMenu starts the app, waits for the lottery list and switches tabs
 * through the bottom bar, and tap finds a shown text and clicks the nearest ancestor that listens.
 * Each test checks what one row does: the saved preference and the applied setting, the intent
 * started, the dialog shown and the analytics logged. Locale, night mode, ad consent and analytics
 * are process-wide, so the fields record their values when the test instance is built, close
 * restores them, and newEvents looks only at events logged after that point.
 */
package com.sollevel.feature_app_menu

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import app.core.AppScreen
import app.core.DataLayer
import app.settings.AppPreferences
import app.settings.PreferencesKt
import com.afollestad.materialdialogs.MaterialDialog
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollevel.greeklotteries.App
import com.sollevel.greeklotteries.R
import com.sollevel.locale_manager.ui.BlankDummyActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val data = DataLayer()
    private val analytics: FirebaseAnalytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(null)
    /**
     * Counted at construction, before the test body runs, so newEvents skips what earlier tests
     * logged.
     */
    private val eventsBefore = analytics.loggedEvents.size
    private val context get() = RuntimeEnvironment.getApplication()
    private val consentBefore = ConsentInformation.getInstance(context).consentStatus
    private val localeBefore = Locale.getDefault()
    private val localesBefore = LocaleList.getDefault()

    @After
    fun close() {
        data.close()
        // Process-wide state that the menu's jobs change.
        ConsentInformation.getInstance(context).consentStatus = consentBefore
        Locale.setDefault(localeBefore)
        LocaleList.setDefault(localesBefore)
        // setDefaultNightMode is a static setting, so a theme picked here would carry over into
        // the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openMenu(): AppScreen {
        val screen = AppScreen(data)
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
        screen.view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menuFragment
        AppScreen.idle()
        assertEquals(R.id.menuFragment, screen.nav.currentDestination?.id)
        return screen
    }

    private fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text [text] under [root]: the click goes to the row that listens. */
    private fun tap(root: View, text: String) {
        var view: View? = findText(root, text) ?: throw AssertionError("no \"$text\" on ${AppScreen.visibleTexts(root)}")
        // Menu rows listen on the row rather than on their text, so the search climbs parents
        // until one has a click listener. If none does, view ends as null and the !! throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppScreen.idle()
    }

    private fun AppScreen.tap(text: String) = tap(activity.window.decorView, text)

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    /**
     * Each event becomes its name paired with a map of its parameters, so a test can match a whole
     * event with one equality check.
     */
    private fun newEvents() = analytics.loggedEvents.drop(eventsBefore).map { it.name to it.params.keySet().associateWith { k -> it.params.get(k) } }

    private fun AppScreen.started(): Intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("no activity started")

    private fun installMailApp() {
        // Registers an activity for SENDTO with mailto: data so the menu's email intents resolve;
        // the no-mail-app test leaves this out.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), info)
    }

    private fun nightMode() = AppPreferences(PreferencesKt.getDefaultPrefs(context)).getNightModeValue()

    @Test
    fun languageGreekRecreatesTheActivityInGreekAndSurvivesARestart() {
        val screen = openMenu()
        val before = screen.activity
        screen.tap("Language")
        val dialog = latestDialog()
        assertTrue(dialog is MaterialDialog)
        val sheetTexts = AppScreen.visibleTexts(dialog.window!!.decorView)
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(listOf("Choose the language", "Greek", "English")))
        tap(dialog.window!!.decorView, "Greek")

        assertEquals("el", PreferencesKt.getDefaultPrefs(context).getString("pref_key_app_language", null))
        // The controller's activity is the new one after the recreate, hence assertNotSame against
        // the one held before.
        assertEquals(BlankDummyActivity::class.java.name, screen.started().component?.className)
        assertNotSame(before, screen.activity)
        assertEquals("el", screen.activity.resources.configuration.locales[0].language)
        // The recreated activity logs its language as a user property.
        assertEquals(Locale("el").getDisplayLanguage(Locale("el")), analytics.userProperties["language"])
        // The screens speak Greek.
        val bar = { it: AppScreen -> it.view<BottomNavigationView>(R.id.bottomNavigationView) }
        bar(screen).selectedItemId = R.id.lotteryListFragment
        // After the recreate the list's labels come from Greek resources, so the Greek texts are
        // awaited rather than checked at once.
        screen.waitUntil("the list in Greek") { screen.texts().containsAll(listOf("Προβολή κλήρωσης", "Μενού")) }

        // A restart: a new App attaches the saved language, and the launcher opens in it.
        val restarted = App()
        // attachBaseContext is protected in ContextWrapper, so it is reached by reflection.
        // Calling it on a new App with the application's base context applies the saved language
        // the way a real start does.
        val attach = android.content.ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", android.content.Context::class.java)
        attach.isAccessible = true
        attach.invoke(restarted, context.baseContext)
        assertEquals("el", restarted.resources.configuration.locales[0].language)
        screen.controller.pause().stop().destroy()
        val again = AppScreen(data)
        // The new launch reads the saved language, so its activity starts in Greek without another
        // choice.
        assertEquals("el", again.activity.resources.configuration.locales[0].language)

        // English again.
        bar(again).selectedItemId = R.id.menuFragment
        AppScreen.idle()
        // The menu is now in Greek, so the row and the option are found by their Greek labels.
        again.tap("Γλώσσα")
        tap(latestDialog().window!!.decorView, "Αγγλικά")
        bar(again).selectedItemId = R.id.lotteryListFragment
        again.waitUntil("the list in English") { again.texts().containsAll(listOf("Show draw", "Menu")) }
    }

    @Test
    fun themeChoiceIsSavedAppliedCaptionedAndLogged() {
        val screen = openMenu()
        for ((label, mode, property) in listOf(
            Triple("Dark", AppCompatDelegate.MODE_NIGHT_YES, "dark"),
            Triple("Light", AppCompatDelegate.MODE_NIGHT_NO, "light"),
            Triple("Follow system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "system"),
        )) {
            // The dialog is opened again from the row for each choice.
            screen.tap("App theme")
            val dialog = latestDialog()
            assertTrue(AppScreen.visibleTexts(dialog.window!!.decorView).containsAll(listOf("Dark", "Light", "Follow system")))
            tap(dialog.window!!.decorView, label)
            assertEquals(mode, nightMode())
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            assertEquals(property, analytics.userProperties["app_theme"])
            val texts = screen.texts()
            // visibleTexts keeps tree order, so the caption is the text right after the row's
            // title.
            assertEquals(texts.toString(), label, texts[texts.indexOf("App theme") + 1])
            if (label == "Dark") {
                // the row reads on its background: the surface behind it is a night one
                val row = findText(screen.activity.window.decorView, "App theme")!!
                var behind: View? = row
                // Climbs from the title to the first ancestor with a plain color background, which
                // is the surface the text is drawn on.
                while (behind != null && behind.background !is ColorDrawable) behind = behind.parent as? View
                val contrast = ColorUtils.calculateContrast(row.currentTextColor, (behind!!.background as ColorDrawable).color)
                // Requires a contrast of at least 4.5:1 between the text color and that
                // background.
                assertTrue("contrast $contrast", contrast >= 4.5)
            }
        }
        // One theme_change event per choice, so three in all.
        assertEquals(3, newEvents().count { it.second.values.contains("theme_change") })
    }

    @Test
    fun adsConsentIsResetAndAskedAgain() {
        val screen = openMenu()
        // Starting from NON_PERSONALIZED means that ending on PERSONALIZED can only come from the
        // tap.
        ConsentInformation.getInstance(context).consentStatus = ConsentStatus.NON_PERSONALIZED
        screen.tap("Ads consent")
        // Reset to unknown, asked again: the form cannot load here, and the app's error branch
        // settles on personalized ads.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(context).consentStatus)
    }

    @Test
    fun showIntroAgainOpensTheIntro() {
        val screen = openMenu()
        // Tapping the row goes back to the intro destination even though the intro is already
        // marked as shown.
        screen.tap("Show the intro again")
        assertEquals(R.id.fragmentIntro, screen.nav.currentDestination?.id)
    }

    @Test
    fun rateAndShareOpenTheStorePageAndAChooser() {
        val screen = openMenu()
        val pkg = context.packageName
        screen.tap("Rate the app")
        val rate = screen.started()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The store link uses the app's own package name.
        assertEquals("market://details?id=$pkg", rate.dataString)

        screen.tap("Share the app")
        val chooser = screen.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The shared text ends with the app's Google Play page.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("play.google.com/store/apps/details?id=$pkg"))

        val events = newEvents()
        // The rate tap logs generic_actions with action_type as its only parameter.
        assertTrue(events.toString(), events.contains("generic_actions" to mapOf("action_type" to "rate_on_google_play")))
        assertTrue(events.toString(), events.any { it.first == "share" })
    }

    @Test
    fun contactAndReportBugWriteAnEmail() {
        installMailApp()
        val screen = openMenu()
        screen.tap("Contact us")
        val contact = screen.started()
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        // The mailto: URI carries no address; the recipient and the subject travel as extras.
        assertEquals("mailto:", contact.dataString)
        assertArrayEquals(arrayOf("developer@lottery.example"), contact.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Lottery results: contact", contact.getStringExtra(Intent.EXTRA_SUBJECT))

        screen.tap("Report a bug")
        val bug = screen.started()
        assertEquals(Intent.ACTION_SENDTO, bug.action)
        assertEquals("Lottery results: bug report", bug.getStringExtra(Intent.EXTRA_SUBJECT))
        // The bug report body is the app's string resource, unchanged.
        assertEquals(context.getString(R.string.email_message_report_bug), bug.getStringExtra(Intent.EXTRA_TEXT))

        val actions = newEvents().flatMap { it.second.values }
        assertTrue(actions.toString(), actions.containsAll(listOf("contact_email", "report_bug_email")))
    }

    @Test
    fun withoutAMailAppNothingOpensButTheTapIsLogged() {
        val screen = openMenu()
        screen.tap("Contact us")
        assertNull(shadowOf(screen.activity).nextStartedActivity)
        assertTrue(newEvents().any { it.second.values.contains("contact_email") })
    }

    @Test
    fun suggestAndPrivacyOpenTheirPages() {
        val screen = openMenu()
        screen.tap("Suggest an idea")
        // Both pages open as ACTION_VIEW intents, and each logs its own action.
        assertEquals("https://lottery.example/suggest", screen.started().also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString)
        screen.tap("Privacy policy")
        assertEquals("https://lottery.example/privacy", screen.started().also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString)
        val actions = newEvents().flatMap { it.second.values }
        assertTrue(actions.toString(), actions.containsAll(listOf("suggest_idea", "privacy_policy")))
    }

    @Test
    fun versionRowShowsTheVersionAndToastsItWithTheBuild() {
        val screen = openMenu()
        // The expected texts come from the installed package info rather than fixed values.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val shown = "Version ${info.versionName}"
        assertTrue(screen.texts().contains(shown))
        screen.tap(shown)
        // The toast adds the long versionCode in parentheses after the version name.
        assertEquals("${info.versionName} ( ${info.longVersionCode} )", ShadowToast.getTextOfLatestToast())
    }
}
