/*
 * Robolectric tests of the app's first screens. With the intro not yet shown, the app opens the
 * intro pager without the bottom bar or banner. Next then Done, or Skip, saves the intro as shown
 * and moves on to the lottery list. Back steps to the previous page and, on the first page,
 * finishes the activity, and a recreated activity keeps its page. Once the intro is saved, the app
 * starts on the list, and the bottom bar switches tabs. Each test builds its own AppScreen on the
 * test's DataLayer, which is closed after every test.
 */
package com.sollevel.activity

import android.view.View
import app.core.AppScreen
import app.core.DataLayer
import app.settings.AppPreferences
import app.settings.PreferencesKt
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartAndIntroTest {
    private val data = DataLayer()

    @After
    fun close() = data.close()

    /**
     * Reads the saved intro flag from the app's default preferences, so a test can check that
     * leaving the intro stored it.
     */
    private fun introShown() =
        AppPreferences(PreferencesKt.getDefaultPrefs(RuntimeEnvironment.getApplication())).isAppIntroShown()

    private val AppScreen.destination get() = nav.currentDestination?.id

    @Test
    fun firstRunOpensTheIntroWithoutBarOrBannerAndNoUpdateDialog() {
        // Passing introShown = false starts the app as on a first run, so the intro is the start
        // destination.
        val screen = AppScreen(data, introShown = false)
        assertEquals(R.id.fragmentIntro, screen.destination)
        assertEquals(View.GONE, screen.view<View>(R.id.bottomNavigationView).visibility)
        assertEquals(View.GONE, BottomBarActivity.adViewOf(screen.activity).visibility)
        assertTrue(screen.texts().containsAll(listOf("Skip", "Next")))
        // Null means no dialog has been shown at all, so no update prompt appears over the intro.
        assertNull(ShadowDialog.getLatestDialog())
        val analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(null)
        assertTrue(analytics.userProperties.toString(), analytics.userProperties.values.contains("English"))
    }

    @Test
    fun nextPagesToDoneWhichSavesTheIntroAndOpensTheList() {
        val screen = AppScreen(data, introShown = false)
        // Four Next taps reach the page whose button reads Done instead of Next.
        repeat(4) { screen.click("Next") }
        assertTrue(screen.texts().contains("Done"))
        screen.click("Done")
        screen.waitUntil("the lottery list") { screen.destination == R.id.lotteryListFragment }
        assertTrue(introShown())
        assertEquals(View.VISIBLE, screen.view<View>(R.id.bottomNavigationView).visibility)
    }

    @Test
    fun skipSavesTheIntroAndLeaves() {
        val screen = AppScreen(data, introShown = false)
        screen.click("Skip")
        screen.waitUntil("the lottery list") { screen.destination == R.id.lotteryListFragment }
        assertTrue(introShown())
    }

    @Test
    fun backGoesToThePreviousPageAndOnTheFirstPageLeavesTheApp() {
        val screen = AppScreen(data, introShown = false)
        val firstTitle = screen.texts()
        screen.click("Next")
        assertFalse(screen.texts() == firstTitle)
        screen.pressBack()
        assertEquals(firstTitle, screen.texts())
        // The first back press only turns the page, so the activity must still be alive here.
        assertFalse(screen.activity.isFinishing)
        screen.pressBack()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun aRecreatedIntroStaysOnItsPage() {
        val screen = AppScreen(data, introShown = false)
        screen.click("Next")
        val secondPage = screen.texts()
        // Recreating the activity must bring back the second page rather than restart at the first
        // one.
        screen.controller.recreate()
        AppScreen.idle()
        assertEquals(secondPage, screen.texts())
    }

    @Test
    fun laterRunsGoStraightToTheListAndTheBarOpensEveryTab() {
        val screen = AppScreen(data)
        screen.waitUntil("the lottery list") { screen.destination == R.id.lotteryListFragment }
        val bar = screen.view<BottomNavigationView>(R.id.bottomNavigationView)
        // Each tab is picked through the bar's selected item, and after idling the controller must
        // show that destination; ending on the list also checks the way back from the other tabs.
        for (tab in listOf(R.id.ticketListFragment, R.id.menuFragment, R.id.lotteryListFragment)) {
            bar.selectedItemId = tab
            AppScreen.idle()
            assertEquals(tab, screen.destination)
        }
    }
}
