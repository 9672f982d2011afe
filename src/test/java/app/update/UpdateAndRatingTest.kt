/*
 * Checks the update prompt shown at start and the rating prompt offered after the add-ticket sheet
 * closes. Each test seeds remote config values and stored preferences, starts the app with
 * start(), which first ends any earlier activity, and inspects the latest dialog that is showing.
 * Taps, store links and mail intents are read back from the dialog tree and from the activity's
 * queue of started activities. After each test the remote keys are cleared and the data layer is
 * closed.
 */
package app.update

import android.app.Dialog
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.config.AppRemoteConfig
import app.core.AppScreen
import app.core.DataLayer
import app.settings.AppPreferences
import app.settings.PreferencesKt
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sollevel.greeklotteries.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateAndRatingTest {
    private val data = DataLayer()
    private val remote = FirebaseRemoteConfig.getInstance()
    /**
     * A getter that builds AppPreferences on each use, so every read sees what the app has saved
     * since.
     */
    private val prefs get() = AppPreferences(PreferencesKt.getDefaultPrefs(RuntimeEnvironment.getApplication()))
    private var screen: AppScreen? = null

    @After
    fun close() {
        for (key in listOf(AppRemoteConfig.LATEST_VERSION_CODE, AppRemoteConfig.FORCE_UPDATE, AppRemoteConfig.RATE_DIALOG_ENABLED)) {
            // remote comes from getInstance(), so its values outlive the test instance; each key
            // is set to null before the next test.
            remote.setValue(key, null)
        }
        data.close()
    }

    /** Starts the app (the manifest's versionCode is 1); an earlier start is closed first. */
    private fun start(): AppScreen {
        // Ends the earlier activity, if there is one, so only the new one is running when its
        // dialogs are checked.
        screen?.controller?.pause()?.stop()?.destroy()
        AppScreen.idle()
        return AppScreen(data).also { screen = it }
    }

    /**
     * Yields null when the latest dialog is dismissed or is not a MaterialDialog, such as the
     * bottom sheet, so a closed prompt reads as no prompt.
     */
    private fun dialog(): MaterialDialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it is MaterialDialog } as MaterialDialog?

    private fun texts(dialog: Dialog) = AppScreen.visibleTexts(dialog.window!!.decorView)

    /**
     * Unlike AppScreen.click, visibility is checked only on the TextView itself, and the match
     * ignores case.
     */
    private fun tap(dialog: Dialog, text: String) {
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.isShown && view.text.toString().equals(text, true) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        (find(dialog.window!!.decorView) ?: throw AssertionError("no \"$text\" in ${texts(dialog)}")).performClick()
        AppScreen.idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next activity that
     * was started.
     */
    private fun AppScreen.startedUri(): String? = shadowOf(activity).nextStartedActivity?.data?.toString()

    private fun daysAgo(days: Int) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong())

    // --- update check at start ---

    @Test
    fun forcedUpdateBlocksUpdateOpensTheStoreAndCloseFinishes() {
        // Latest version 2 is above the installed 1. With FORCE_UPDATE set, the dialog offers
        // Close instead of Not now.
        remote.setValue(AppRemoteConfig.LATEST_VERSION_CODE, 2)
        remote.setValue(AppRemoteConfig.FORCE_UPDATE, true)
        var app = start()
        var shown = dialog()!!
        assertTrue(texts(shown).containsAll(listOf("New version available", "Update", "Close")))
        assertFalse(texts(shown).contains("Not now"))
        tap(shown, "Update")
        assertEquals("market://details?id=com.sollevel.greeklotteries", app.startedUri())
        assertFalse(shown.isShowing)
        assertFalse(app.activity.isFinishing)

        app = start()
        shown = dialog()!!
        // Back is ignored, so a forced dialog stays showing until Update or Close is tapped.
        shown.onBackPressed()
        assertTrue("not cancelable", shown.isShowing)
        tap(shown, "Close")
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun optionalUpdateNotNowIsRecordedAndAnUnforcedCheckWaitsThreeDays() {
        remote.setValue(AppRemoteConfig.LATEST_VERSION_CODE, 2)
        val started = start()
        val shown = dialog()!!
        assertTrue(texts(shown).containsAll(listOf("New version available", "Update", "Not now")))
        tap(shown, "Not now")
        assertTrue(prefs.isUpdaterShowLater())
        // Not now stores the dismissed version, 2, which the later tests compare newer versions
        // against.
        assertEquals(2, prefs.getUpdaterLastShownVersion())

        // The start asks with forceShow; a check without it keeps to the three-day wait.
        val checker = org.koin.core.context.GlobalContext.get().koin.rootScope.get<app.update.UpdateChecker>(
            app.update.UpdateChecker::class, null, { org.koin.core.parameter.parametersOf(started.activity) })
        // Gets the checker from Koin's root scope, built with this activity, and asks it to check
        // without forceShow, then runs the looper so any dialog appears.
        fun check() {
            checker.checkForUpdate(object : app.update.UpdateCallback { override fun onDismissed() {} }, started.activity, false)
            AppScreen.idle()
        }
        check()
        assertNull("dismissed today", dialog())
        // Last shown 3 days and 1 minute ago is still too recent. Four days ago, set below, brings
        // the dialog back.
        prefs.setUpdaterLastShownDate(daysAgo(3) - 60_000)
        check()
        assertNull("3 days later", dialog())
        prefs.setUpdaterLastShownDate(daysAgo(4))
        check()
        assertTrue("4 days later", texts(dialog()!!).contains("Not now"))
    }

    @Test
    fun aNewerVersionThanTheDismissedOneShowsAtOnceAndUpdateOpensTheStore() {
        remote.setValue(AppRemoteConfig.LATEST_VERSION_CODE, 2)
        start()
        tap(dialog()!!, "Not now")
        // Version 3 is newer than the dismissed 2, so the next start shows the dialog despite Not
        // now.
        remote.setValue(AppRemoteConfig.LATEST_VERSION_CODE, 3)
        val app = start()
        tap(dialog()!!, "Update")
        assertEquals("market://details?id=com.sollevel.greeklotteries", app.startedUri())
        // Update on the optional dialog counts as a dismissal of that version too.
        assertEquals(3, prefs.getUpdaterLastShownVersion())
    }

    @Test
    fun noNewerVersionShowsNothingEvenWhenForced() {
        start()
        assertNull("shipped defaults", dialog())
        // Latest 1 equals the installed versionCode 1, so even a forced check has nothing to
        // offer.
        remote.setValue(AppRemoteConfig.LATEST_VERSION_CODE, 1)
        remote.setValue(AppRemoteConfig.FORCE_UPDATE, true)
        start()
        assertNull("same version as installed", dialog())
    }

    // --- rating prompt, offered when the add-ticket sheet closes ---

    /** Opens the add-ticket sheet from the ticket list and closes it again. */
    private fun AppScreen.openAndCloseAddTicketSheet() {
        view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ticketListFragment
        AppScreen.idle()
        waitUntil("the add-ticket sheet") {
            // The button is clicked on every turn until the sheet becomes the destination, since
            // it may not be shown yet when the tab first opens.
            if (nav.currentDestination?.id != R.id.addTicketBottomSheet) findAddButton(activity.window.decorView)?.performClick()
            ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing }
        }
        // The sheet is held before back is pressed, so the wait below can check that this same
        // dialog was hidden.
        val sheet = ShadowDialog.getLatestDialog()
        pressBack()
        waitUntil("the sheet closed") { nav.currentDestination?.id == R.id.ticketListFragment && !sheet.isShowing }
    }

    private fun findAddButton(view: View): View? = when {
        !view.isShown -> null
        // The button is matched by content description rather than by text.
        view.contentDescription?.toString() == "Add ticket" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findAddButton(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun closingTheAddTicketSheetTheTenthTimeOffersTheRatingAndHighStarsLeadToTheStore() {
        // With 8 views saved, the next close is the 9th and brings no prompt; the close after it
        // is the 10th and does.
        prefs.setRaterScreenViews(8)
        val app = start()
        app.openAndCloseAddTicketSheet()
        assertNull("9th close", dialog())
        app.openAndCloseAddTicketSheet()
        val rate = dialog()!!
        assertTrue(texts(rate).containsAll(listOf("Rate", "Not now")))
        val rateButton = rate.getActionButton(WhichButton.POSITIVE)
        assertFalse("no stars yet", rateButton.isEnabled)
        // The rating is set directly rather than by touch; 4 stars leads on to the store dialog.
        rate.getCustomView().findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        tap(rate, "Rate")
        // Rating sets don't-show-again, so the third close below shows no prompt.
        assertTrue(prefs.isRaterDontShowAgain())
        val store = dialog()!!
        assertTrue(texts(store).contains("Rate us on Google Play"))
        tap(store, "Google Play")
        assertEquals("market://details?id=com.sollevel.greeklotteries", app.startedUri())

        app.openAndCloseAddTicketSheet()
        assertFalse("rated: never again", dialog() != null && texts(dialog()!!).contains("Rate"))
    }

    @Test
    fun fewerStarsLeadToTheFeedbackEmail() {
        // A mail app on the device.
        val mailApp = ComponentName("mail.example", "mail.example.Compose")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            // An activity with a SENDTO mailto filter lets the feedback mail intent resolve to
            // something.
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }
        // With 9 views saved, the first close is the 10th, so the prompt shows at once.
        prefs.setRaterScreenViews(9)
        val app = start()
        app.openAndCloseAddTicketSheet()
        val rate = dialog()!!
        // 3 stars leads to the feedback dialog instead of the store.
        rate.getCustomView().findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        tap(rate, "Rate")
        assertTrue(prefs.isRaterDontShowAgain())
        val feedback = dialog()!!
        assertTrue(texts(feedback).containsAll(listOf("Send feedback", "Skip")))
        feedback.getActionButton(WhichButton.POSITIVE).performClick()
        val sent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("developer@lottery.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The mail body gives the version as the version name and versionCode: 1.0 and 1.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App version: 1.0 ( 1 )"))
    }

    @Test
    fun notNowWaitsSevenDays() {
        prefs.setRaterScreenViews(9)
        val app = start()
        app.openAndCloseAddTicketSheet()
        tap(dialog()!!, "Not now")
        // Not now only postpones: showLater is set while don't-show-again stays off.
        assertTrue(prefs.isRaterShowLater())
        assertFalse(prefs.isRaterDontShowAgain())
        app.openAndCloseAddTicketSheet()
        assertNull("within the week", dialog())
        // Moving the last shown date back 7 days ends the wait, so the next close prompts again.
        prefs.setRaterLastShownRateDialog(daysAgo(7))
        app.openAndCloseAddTicketSheet()
        assertTrue("a week later", texts(dialog()!!).contains("Rate"))
    }

    @Test
    fun noPromptWhenSwitchedOffRemotely() {
        remote.setValue(AppRemoteConfig.RATE_DIALOG_ENABLED, false)
        // 20 views is well past the 10th close, so only the remote switch keeps the prompt away.
        prefs.setRaterScreenViews(20)
        start().openAndCloseAddTicketSheet()
        assertNull(dialog())
    }
}
