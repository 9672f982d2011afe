/*
 * Robolectric tests that open the real app screens on the test data layer and check ads, consent,
 * analytics, push tags and the offline text. Each test builds an AppScreen, waits for navigation
 * to settle, and switches tabs through the bottom navigation. Global state is reset after each
 * test: the exit-ad remote config value, the consent status and the data layer. Several tests rely
 * on that reset.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppRemoteConfig
import app.core.AppScreen
import app.core.DataLayer
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal
import com.sollevel.activity.BottomBarActivity
import com.sollevel.greeklotteries.R
import com.sollevel.feature_ticket_list.items.EmptyTicketListPlaceholder
import com.sollevel.feature_ticket_list.items.TicketSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class AdsAndAnalyticsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and database,
     * which are closed in close().
     */
    private val data = DataLayer()
    /**
     * Fetched again on each use, so it always reads the application's current consent state.
     */
    private val consent get() = ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Read through a getter on each use. Tests count the recorded screens before acting, because
     * earlier entries may already be there.
     */
    private val analytics get() = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(null)

    /**
     * Clears the exit-ad flag and the consent status before the data layer is closed. Otherwise a
     * value set by one test would carry into the next.
     */
    @After
    fun close() {
        FirebaseRemoteConfig.getInstance().setValue(AppRemoteConfig.SHOW_AD_ON_APP_EXIT, null)
        consent.reset()
        data.close()
    }

    /**
     * Returns only once navigation has reached the lottery list, so tests start after the app's
     * start-up has finished.
     */
    private fun openList() = AppScreen(data).also { screen ->
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
    }

    /**
     * Setting selectedItemId drives navigation as a tap would. idle() runs the fragment switch
     * before the caller asserts.
     */
    private fun AppScreen.openTab(tab: Int) {
        view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        AppScreen.idle()
    }

    @Test
    fun theBannerLoadsNoAdAndBackFromTheListWithTheExitAdOnLeaves() {
        FirebaseRemoteConfig.getInstance().setValue(AppRemoteConfig.SHOW_AD_ON_APP_EXIT, true)
        val screen = openList()
        // A childCount of 0 means no ad view was added, so no ad ever loaded.
        val banner = BottomBarActivity.adViewOf(screen.activity)
        assertEquals(View.VISIBLE, banner.visibility)
        assertNotNull(banner.adSize) // the adaptive size
        assertEquals(screen.activity.getString(R.string.ad_unit_banner_bottom_bar), banner.adUnitId)
        assertEquals(0, banner.childCount)
        assertTrue(screen.texts().containsAll(listOf("Results", "My tickets", "Menu")))
        screen.activity.onBackPressed() // the key press: the interstitial never loaded, so back just leaves
        assertTrue(screen.activity.isFinishing)
    }

    /**
     * The ticket list has no stored tickets. So each lottery gives a section and an empty
     * placeholder, which makes ten rows plus the one ad row.
     */
    @Test
    fun theTicketListHoldsAnEmptyAdRowAtItsFrequencyAndKeepsItsRowsInOrder() {
        val screen = openList()
        screen.openTab(R.id.ticketListFragment)
        val items = (screen.view<RecyclerView>(R.id.rvTickets).adapter as AdsListAdapter<*>).currentList
        // AdFrequency(8, 4): the first ad at 4, the next 9 later, past the end of these 10 rows.
        assertEquals(listOf(4), items.indices.filter { items[it] is Advertisement })
        // The ad row records the index it was placed at, which must match its place in the list.
        assertEquals(4, (items[4] as Advertisement).position)
        // Ads are dropped before the rows are named, so the row order is checked on its own.
        val rows = items.filterNot { it is Advertisement }.map {
            when (it) {
                is TicketSection -> "section ${it.lottery.lotteryId}"
                is EmptyTicketListPlaceholder -> "empty ${it.lottery.lotteryId}"
                else -> it.toString()
            }
        }
        // Expects each lottery's section to be followed directly by its empty placeholder, with
        // the lotteries in exactly this order.
        assertEquals(listOf(5104, 5103, 2101, 5106, 2100).flatMap { listOf("section $it", "empty $it") }, rows)
        assertEquals(0, (items[4] as Advertisement).getAdView().childCount)
    }

    @Test
    fun theConsentFormFailsHereSoTheErrorBranchSetsPersonalized() {
        val screen = openList()
        screen.openTab(R.id.menuFragment)
        // Starting from NON_PERSONALIZED means that reaching PERSONALIZED can only come from the
        // form's error branch.
        consent.consentStatus = ConsentStatus.NON_PERSONALIZED
        screen.click("Ads consent") // resets, asks for the status (unknown) and loads the form
        screen.waitUntil("the error branch") { consent.consentStatus == ConsentStatus.PERSONALIZED }
    }

    @Test
    fun theBannerRequestCarriesNpaOnlyForNonPersonalizedConsent() {
        // Each status opens a fresh AppScreen, whose activity builds a new banner request.
        // closeAll in close() ends all of them.
        for (status in ConsentStatus.values()) {
            consent.consentStatus = status
            val request = BottomBarActivity.adViewOf(AppScreen(data).activity).lastRequest
            val npa = request.getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa")
            // The status name is the failure message. npa must be "1" only for NON_PERSONALIZED
            // and absent for every other status.
            assertEquals(status.name, if (status == ConsentStatus.NON_PERSONALIZED) "1" else null, npa)
        }
    }

    @Test
    fun theTicketListAdRowRequestCarriesNpaForNonPersonalizedConsent() {
        consent.consentStatus = ConsentStatus.NON_PERSONALIZED
        val screen = openList()
        screen.openTab(R.id.ticketListFragment)
        val items = (screen.view<RecyclerView>(R.id.rvTickets).adapter as AdsListAdapter<*>).currentList
        // The first Advertisement row's own AdView holds the request it sent, separate from the
        // banner's request.
        val request = (items.first { it is Advertisement } as Advertisement).getAdView().lastRequest
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa"))
    }

    @Test
    fun screensReportThemselvesOnResumeAndTheUserPropertiesReachTheTracker() {
        // Counts the screens already recorded, so only the screens reported by this test are
        // compared.
        val before = analytics.screens.size
        val screen = openList()
        screen.openTab(R.id.ticketListFragment)
        screen.openTab(R.id.menuFragment)
        screen.openTab(R.id.lotteryListFragment)
        // Returning to the lottery list reports it a second time, which shows reporting happens on
        // every resume and not just on creation.
        assertEquals(listOf("Lottery List", "Ticket List", "App Menu", "Lottery List"), analytics.screens.drop(before))
        assertEquals("English", analytics.userProperties["language"])
        assertEquals("system", analytics.userProperties["app_theme"])
    }

    @Test
    fun addingATicketSendsThePushTagAndTheEvent() {
        val screen = openList()
        screen.openTab(R.id.ticketListFragment)
        val found = ArrayList<View>()
        // The add buttons are found by content description. Only the first match is clicked.
        screen.view<RecyclerView>(R.id.rvTickets).findViewsWithText(found, "Add ticket", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.first().performClick() // the Joker section's add button
        AppScreen.idle()
        assertEquals(R.id.addTicketBottomSheet, screen.nav.currentDestination?.id)
        // The Joker tag is sent as the string "true", and the last logged event names the action
        // and the lottery.
        assertEquals("true", OneSignal.getSentTags()["Joker"])
        val event = analytics.loggedEvents.last()
        assertEquals("ticket_actions", event.name)
        assertEquals("add_new_ticket - Joker", event.params.getString("action_type"))
    }

    @Test
    fun theOfflineTextFollowsALostAndARegainedNetwork() {
        val screen = openList()
        val cm = screen.activity.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network object passed to the callbacks. The number only gives it an identity.
        val network = ShadowNetwork.newInstance(1)
        assertFalse(screen.texts().contains("No internet connection"))
        // Calling onLost on every registered callback acts like the system reporting a lost
        // connection. onAvailable reverses it.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        screen.waitUntil("the offline text") { screen.texts().contains("No internet connection") }
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        screen.waitUntil("the offline text gone") { !screen.texts().contains("No internet connection") }
    }
}
