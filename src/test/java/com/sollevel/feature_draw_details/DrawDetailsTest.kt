/*
 * Drives the draw carousel under Robolectric against the local data layer and its server. Each
 * test stores a lottery's newest draw, navigates straight to the carousel at a chosen draw id,
 * then finds pages by the "f<position>" tags of the carousel's child fragment manager and polls
 * their visible texts. Expected values come from the server's draw ids and draw JSON, parsed with
 * Gson, so the assertions follow whatever data the server holds. A page is read only after goTo or
 * pageTexts has waited for its view. The data layer is closed after each test.
 */
package com.sollevel.feature_draw_details

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.AppScreen
import app.core.DataLayer
import app.core.awaitDone
import app.core.io
import app.lottery.nav.GlobalDirections
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollevel.feature_draw_details.binding.DrawPagerBinding
import com.sollevel.greeklotteries.R
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.PowerSpinLottery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawDetailsTest {
    /**
     * One data layer per test instance; close releases it after every test so nothing it holds
     * carries over.
     */
    private val data = DataLayer()
    private val joker: Lottery = JokerLottery.INSTANCE
    private val powerSpin: Lottery = PowerSpinLottery.INSTANCE

    @After
    fun close() = data.close()

    /**
     * Newest first, so index 0 is the newest draw and index n is n places older, the same order
     * the carousel's draw pages use.
     */
    private fun ids(lottery: Lottery) = data.server.getDrawIds(lottery.lotteryId).sortedDescending()

    /**
     * The raw JSON of one draw, used to derive expected texts instead of hardcoding them.
     */
    private fun json(lottery: Lottery, drawId: Int): JsonObject =
        JsonParser.parseString(data.server.getDrawJson(lottery.lotteryId, drawId)).asJsonObject

    /** The app on its lottery list, with the lottery's newest draw stored, opens the carousel at [drawId]. */
    private fun openCarousel(lottery: Lottery, drawId: Int, screen: AppScreen? = null): AppScreen {
        // awaitDone blocks until the io work finishes, so navigation starts only after getLastDraw
        // has run.
        io { data.draws.getLastDraw(lottery) }.awaitDone()
        // A screen passed in is reused, which lets a test switch lotteries inside the same
        // activity.
        val app = screen ?: AppScreen(data)
        app.nav.navigate(GlobalDirections.factory.actionDrawCarouselFragment(lottery.lotteryId, drawId, drawId))
        // Ready only when the fragment has a view and the pager has an adapter; a view alone could
        // still mean a pager with no pages.
        app.waitUntil("the carousel") { carousel(app).view != null && pager(app).pager.adapter != null }
        return app
    }

    /**
     * first throws if no carousel is among the nav host's children yet.
     */
    private fun carousel(screen: AppScreen): DrawCarouselFragment =
        (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first { it is DrawCarouselFragment } as DrawCarouselFragment

    private fun pager(screen: AppScreen): DrawPagerBinding = DrawCarouselFragment.getBindingOf(carousel(screen))

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
     * with default ids; null for pages not yet created.
     */
    private fun page(screen: AppScreen, position: Int): Fragment? =
        carousel(screen).childFragmentManager.findFragmentByTag("f$position")

    private fun goTo(screen: AppScreen, position: Int) {
        // smoothScroll false jumps directly, so no scroll animation has to run before the page is
        // created.
        pager(screen).pager.setCurrentItem(position, false)
        screen.waitUntil("page $position") { page(screen, position)?.view != null }
    }

    /**
     * Polls until the page's visible texts contain every expected string and returns the last
     * texts read; with no expected strings the first check passes.
     */
    private fun pageTexts(screen: AppScreen, position: Int, vararg expected: String): List<String> {
        var texts = emptyList<String>()
        screen.waitUntil("${expected.toList()} on page $position") {
            // A page without a view counts as no texts, so the wait keeps polling instead of
            // throwing.
            texts = page(screen, position)?.view?.let { AppScreen.visibleTexts(it) } ?: emptyList()
            texts.containsAll(expected.toList())
        }
        return texts
    }

    /**
     * Clicks share, waits for the activity recorded by the shadow application, and checks it is a
     * chooser wrapping an ACTION_SEND intent. nextStartedActivity consumes the recorded intent, so
     * each call reads the next share.
     */
    private fun sharedText(screen: AppScreen): String {
        pager(screen).shareButton.performClick()
        var chooser: Intent? = null
        screen.waitUntil("the share chooser") {
            chooser = shadowOf(screen.activity.application).nextStartedActivity
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun opensAtTheChosenDraw() {
        // The third-newest draw, so the pager must start at position 2 rather than 0.
        val drawId = ids(joker)[2]
        val screen = openCarousel(joker, drawId)
        assertEquals(R.id.drawCarouselFragment, screen.nav.currentDestination?.id)
        assertEquals(2, pager(screen).pager.currentItem)
        pageTexts(screen, 2, drawId.toString())
    }

    @Test
    fun pagesThroughTheDrawsWithAnAdPageAfterEveryFive() {
        val ids = ids(joker)
        val screen = openCarousel(joker, ids[0])
        // Draw ids double as draw counts here: a newest id of 12 would give 12 + 12 / 5 = 14
        // items.
        val newest = ids[0]
        // the newest draw count plus one ad page for every five draws
        assertEquals(newest + newest / 5, pager(screen).pager.adapter!!.itemCount)
        assertEquals(0, pager(screen).pager.currentItem)
        assertEquals(View.VISIBLE, pager(screen).shareButton.visibility)
        // Positions 1 to 4 are draw pages matching ids 1 to 4, since the first ad page sits at
        // position 5.
        for (position in 1..4) {
            goTo(screen, position)
            pageTexts(screen, position, ids[position].toString())
        }
        goTo(screen, 5)
        assertTrue(page(screen, 5) is AdvertisementFragment)
        // Lets the ad fragment run its pending work before its AdView is inspected.
        AppScreen.idle()
        // its banner, sized and with its unit id, was asked for an ad
        assertTrue(page(screen, 5)!!.requireView().findViewById<com.google.android.gms.ads.AdView>(R.id.adView)!!.lastRequest != null)
        assertEquals(View.INVISIBLE, pager(screen).shareButton.visibility)
        // After the ad page positions shift by one, so position 6 shows ids[5].
        goTo(screen, 6)
        pageTexts(screen, 6, ids[5].toString())
        assertEquals(View.VISIBLE, pager(screen).shareButton.visibility)
        // back returns to the list
        val back = (pager(screen).toolbar.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        back.performClick()
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
    }

    @Test
    fun aDrawPageShowsItsPrizesAndTotals() {
        // the newest Joker draw with no jackpot winner
        val id = ids(joker).first { json(joker, it).getAsJsonArray("prizeCategories")[0].asJsonObject.get("winners").asInt == 0 }
        // One object per prize tier, in the order the page lists them.
        val tiers = json(joker, id).getAsJsonArray("prizeCategories").map { it.asJsonObject }
        val winners = tiers.sumOf { it.get("winners").asInt }
        // Only tiers with winners add to the distributed total; the Double sum is narrowed to
        // Float before formatting.
        val distributed = tiers.filter { it.get("winners").asInt > 0 }.sumOf { it.get("distributed").asDouble }.toFloat()
        val columns = json(joker, id).getAsJsonObject("wagerStatistics").get("columns").asInt
        val screen = openCarousel(joker, id)
        val position = pager(screen).pager.currentItem
        // German grouping uses dots, so 12345 formats as 12.345, the form the page is expected to
        // show.
        val de = java.text.NumberFormat.getNumberInstance(java.util.Locale.GERMAN)
        pageTexts(screen, position, de.format(columns), de.format(winners), de.format(distributed) + " €", "5 + 1", "Jackpot")
        val prizes = (page(screen, position) as DrawDetailsFragment).view!!
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPrizes)!!.adapter as PrizeAdapter
        assertEquals(tiers.size, prizes.itemCount)
        // Captions are checked in tier order, with the jackpot tier first.
        assertEquals(listOf("5 + 1", "5", "4 + 1", "4", "3 + 1", "3", "2 + 1", "1 + 1"), prizes.currentList.map { it.caption })

        // PowerSpin's tiers take its own captions
        val spin = ids(powerSpin)[0]
        // Navigates again on the same screen, so the PowerSpin carousel opens on top of the Joker
        // one.
        openCarousel(powerSpin, spin, screen)
        pageTexts(screen, 0, spin.toString(), "1 number", "2 numbers")
    }

    @Test
    fun shareSendsTheDrawTextAndLogsTheShare() {
        val newest = ids(joker)[0]
        val screen = openCarousel(joker, newest)
        pageTexts(screen, 0, newest.toString())
        val numbers = json(joker, newest).getAsJsonObject("winningNumbers")
        // Numbers sorted ascending and joined with " • ", then the bonus: numbers 41, 3, 20 with
        // bonus 7 give "3 • 20 • 41 + Joker 7".
        val expected = numbers.getAsJsonArray("numbers").map { it.asInt }.sorted().joinToString(" • ") +
            " + Joker " + numbers.getAsJsonArray("bonus")[0].asInt
        val text = sharedText(screen)
        assertTrue(text, text.startsWith("Joker draw $newest, "))
        assertTrue(text, text.contains("\n$expected\n"))
        assertTrue(text, text.endsWith("http://play.google.com/store/apps/details?id=" + screen.activity.packageName))
        val analytics = com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(null)
        // The share must be logged as a "share" event whose content_type is "draw".
        assertTrue(analytics.loggedEvents.any { it.name == "share" && it.params.getString("content_type") == "draw" })

        // PowerSpin: the number with its zone colour, or the symbol
        val spins = ids(powerSpin)
        openCarousel(powerSpin, spins[0], screen)
        pageTexts(screen, 0, spins[0].toString())
        val first = json(powerSpin, spins[0]).getAsJsonObject("winningNumbers")
        // The first winning number plus the colour sidebet, so a 7 with colour c gives "7 ( c )".
        val zone = first.getAsJsonArray("numbers")[0].asInt.toString() + " ( " + first.getAsJsonObject("sidebets").get("color").asString + " )"
        assertTrue(sharedText(screen).contains("\n$zone\n"))
        // Index, in newest-first order, of the newest draw whose symbol sidebet is true.
        val symbolAt = spins.indexOfFirst { json(powerSpin, it).getAsJsonObject("winningNumbers").getAsJsonObject("sidebets").get("symbol").asBoolean }
        // Converts a draw index to a pager position by adding one ad page per five draws before
        // it: index 5 gives 6, index 7 gives 8.
        val symbolPage = symbolAt + symbolAt / 5
        goTo(screen, symbolPage)
        pageTexts(screen, symbolPage, spins[symbolAt].toString())
        assertTrue(sharedText(screen).contains("\nSymbol\n"))
    }
}
