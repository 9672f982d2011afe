/*
 * Checks the lottery list screen under Robolectric on a fixed screen size. openList starts the app
 * on the data layer and waits until five Draw items with non-zero ids are listed, and the
 * extension properties read the adapter's current items through the RecyclerView. Tests compare
 * those items with the server's draw ids, drive refresh through the SwipeRefreshLayout's listener,
 * and check navigation, OneSignal tags and analytics after taps. close also resets the native ad
 * position in remote config, because one test sets it and the value would otherwise reach later
 * tests.
 */
package com.sollevel.feature_lottery_list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppRemoteConfig
import app.core.AppScreen
import app.core.DataLayer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal
import com.sollevel.common.view.DynamicDrawView
import com.sollevel.greeklotteries.R
import com.sollevel.model.Draw
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LotteryListTest {
    private val data = DataLayer()
    private val lotteryIds = listOf(5104, 5103, 2101, 5106, 2100) // Joker, Lotto, Proto, Extra5, Super3

    @After
    fun close() {
        data.close()
        FirebaseRemoteConfig.getInstance().setValue(AppRemoteConfig.NATIVE_AD_POSITION, null)
    }

    private val AppScreen.list get() = view<RecyclerView>(R.id.rvLotteries)
    /**
     * Null entries are dropped before any counting or filtering.
     */
    private val AppScreen.items: List<Any> get() = (list.adapter as ListAdapter<*, *>).currentList.filterNotNull()
    private val AppScreen.draws get() = items.filterIsInstance<Draw>()

    private fun openList(): AppScreen = AppScreen(data).also { screen ->
        screen.waitUntil("every lottery's last draw") { screen.draws.size == 5 && screen.draws.all { it.id != 0 } }
    }

    @Test
    fun theListShowsTheLastDrawOfEachLotteryAndTheSyncTime() {
        val screen = openList()
        assertEquals(lotteryIds, screen.draws.map { it.lottery.lotteryId })
        // Each card must show the last id the server returns for its lottery.
        assertEquals(lotteryIds.map { data.server.getDrawIds(it).last() }, screen.draws.map { it.id })
        assertTrue(screen.texts().toString(), screen.texts().any { it.matches(Regex("Last update: \\d\\d:\\d\\d")) })
        assertTrue(screen.texts().contains("Show draw"))
        assertFalse((screen.list.parent as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theLottoAndProtoCardsShowAllTheirBallsOnANarrowScreen() {
        val screen = openList()
        for (position in 1..2) { // Lotto 6 + 1, Proto 7 digits
            // The ball grid is the first child of the drawView container; each of its seven balls
            // must have a width and lie within the grid's bounds.
            val grid = screen.list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ViewGroup>(R.id.drawView)!!.getChildAt(0) as DynamicDrawView
            assertEquals(7, grid.childCount)
            (0 until grid.childCount).map { grid.getChildAt(it) }.forEach {
                assertTrue("ball ${it.left}..${it.right} in ${grid.width}", it.width > 0 && it.left >= 0 && it.right <= grid.width)
            }
        }
    }

    @Test
    fun pullToRefreshLoadsANewDraw() {
        val screen = openList()
        val newId = data.server.addDraw(5104, """{"drawId":2607,"minutesAgo":5,"time":"22:00","winningNumbers":{"numbers":[1,2,3,4,5],"bonus":[6]},"wagerStatistics":{"columns":1000,"wagers":100},"prizeCategories":[]}""")
        val swipe = screen.list.parent as SwipeRefreshLayout
        // Reads the private mListener field by reflection and calls onRefresh, doing what a pull
        // gesture would without simulating touches.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // The new draw must replace the list's first card.
        screen.waitUntil("the new Joker draw") { screen.draws.firstOrNull()?.id == newId }
        screen.waitUntil("the spinner to stop") { !swipe.isRefreshing }
    }

    @Test
    fun tappingALotteryOpensItsDetailsAndSendsTheTag() {
        val screen = openList()
        screen.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppScreen.idle()
        assertEquals(R.id.lotteryDetailsFragment, screen.nav.currentDestination?.id)
        assertEquals(5103, screen.nav.currentBackStackEntry!!.arguments!!.getInt("lotteryId"))
        // The tapped card's lottery name must be sent as a tag with value "true".
        assertEquals("true", OneSignal.getSentTags()["Lotto"])
        val events = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(null).loggedEvents
        assertTrue(events.any { it.params?.toString()?.contains("Lotto") == true })
    }

    @Test
    fun showDrawOpensTheCarouselAtTheLastDraw() {
        val screen = openList()
        screen.click("Show draw")
        assertEquals(R.id.drawCarouselFragment, screen.nav.currentDestination?.id)
        val args = screen.nav.currentBackStackEntry!!.arguments!!
        assertEquals(5104, args.getInt("lotteryId"))
        assertEquals(data.server.getDrawIds(5104).last(), args.getInt("drawId"))
    }

    @Test
    fun aNativeAdPositionWaitsForTheAdWhichNeverLoadsThenShowsTheDraws() {
        // Set before the list opens; close resets it to null afterwards.
        FirebaseRemoteConfig.getInstance().setValue(AppRemoteConfig.NATIVE_AD_POSITION, 0)
        val screen = openList()
        // Five items means no native ad row joined the five draws.
        assertEquals(5, screen.items.size)
    }

    @Test
    fun anUnreachableServerShowsTheToastAndStopsSpinning() {
        // Captured before stopping, so the new screen calls a server that no longer answers.
        val address = data.server.baseUrl
        data.server.stop()
        val screen = AppScreen(data, drawsApi = address)
        screen.waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "Could not refresh the data; showing the saved draws" }
        assertFalse((screen.list.parent as SwipeRefreshLayout).isRefreshing)
    }
}
