/*
 * Exercises the lottery details screen under Robolectric. open starts on the lottery list,
 * navigates to one lottery id's details and waits for the LotteryFragment view; the helpers then
 * reach its header binding, its pager pages by "f<position>" tag and the draw list's adapter rows.
 * Tests seed or stop the local server, tap filters through the latest dialog, and compare the
 * list's draw ids with the server's ids sorted newest first. Every check polls through waitUntil
 * or drains with AppScreen.idle, because loading runs asynchronously.
 */
package com.sollevel.feature_lottery_details

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.DataBindingUtil
import app.ads.Advertisement
import app.core.AppScreen
import app.core.DataLayer
import app.core.io
import app.lottery.colors.LotteryColorsKt
import app.lottery.info.LotteryInfoFragment
import app.stats.LotteryStatsFragment
import com.sollevel.common.view.DynamicDrawView
import com.sollevel.feature_lottery_details.binding.BaseActivityBinding
import com.sollevel.feature_lottery_details.draw_list.DrawListAdapter
import com.sollevel.feature_lottery_details.draw_list.DrawListFragment
import com.sollevel.feature_ticket_list.TicketListFragment
import com.sollevel.greeklotteries.R
import com.sollevel.model.Draw
import com.sollevel.model.JokerLottery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LotteryDetailsTest {
    /**
     * One data layer per test instance, closed after every test.
     */
    private val data = DataLayer()

    @After
    fun close() = data.close()

    /** The lottery list, then the details of [lotteryId] as a card tap opens them. */
    private fun open(lotteryId: Int = 5104, beforeOpening: () -> Unit = {}): AppScreen {
        val screen = AppScreen(data)
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
        beforeOpening()
        screen.nav.navigate(R.id.action_lotteryList_to_lotteryDetails, bundleOf("lotteryId" to lotteryId))
        // details returns null until the fragment is among the nav host's children, so this wait
        // also covers navigation finishing.
        screen.waitUntil("the details") { details(screen)?.view != null }
        return screen
    }

    private fun details(screen: AppScreen): LotteryFragment? =
        (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { it is LotteryFragment } as LotteryFragment?

    private fun header(screen: AppScreen): BaseActivityBinding = DataBindingUtil.getBinding(details(screen)!!.requireView())!!

    /**
     * Pages are found by FragmentStateAdapter's "f" plus position tag; null for pages the pager
     * has not created.
     */
    private fun page(screen: AppScreen, position: Int): Fragment? =
        details(screen)!!.childFragmentManager.findFragmentByTag("f$position")

    /**
     * Page 0 is the draw list; the cast throws if that page does not exist yet.
     */
    private fun drawList(screen: AppScreen) = page(screen, 0) as DrawListFragment

    /**
     * Mixed rows: Draw items and Advertisement banner items, in adapter order.
     */
    private fun rows(screen: AppScreen): List<Any?> =
        (drawList(screen).requireView().findViewById<RecyclerView>(R.id.rvDraws)!!.adapter as DrawListAdapter).currentList

    private fun drawIds(screen: AppScreen) = rows(screen).filterIsInstance<Draw>().map { it.id }

    private fun listTexts(screen: AppScreen) = AppScreen.visibleTexts(drawList(screen).requireView())

    /** Waits for the draw list to show [ids] (newest first) and [texts]. */
    private fun awaitList(screen: AppScreen, ids: List<Int>, vararg texts: String) =
        screen.waitUntil("draws $ids and ${texts.toList()}") {
            page(screen, 0)?.view != null && drawIds(screen) == ids && listTexts(screen).containsAll(texts.toList())
        }

    /**
     * The most recently shown dialog; throws if none has been shown.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /** Taps the view showing [text] in the latest dialog (or its clickable parent). */
    private fun tapInDialog(text: String) {
        // Lets the dialog finish showing before its views are searched.
        AppScreen.idle()
        // Depth-first search for the first TextView whose text equals text exactly.
        fun find(view: View): View? = when {
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // First RecyclerView in the dialog, used to scroll to rows that are not yet bound.
        fun list(view: View): RecyclerView? = when (view) {
            is RecyclerView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
            else -> null
        }
        val decor = dialog().window!!.decorView
        // the rows below the dialog's height: scrolled to, as the user does
        if (find(decor) == null) list(decor)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1); AppScreen.idle() }
        var view = find(decor) ?: throw AssertionError("no \"$text\" in the dialog")
        // Climbs to the nearest ancestor with a click listener, since a row's click is handled
        // there rather than on its label.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppScreen.idle()
    }

    private fun filter(screen: AppScreen, label: String) {
        // Opens the filter dialog, then picks the option by its label.
        screen.click("Filters")
        tapInDialog(label)
    }

    /**
     * Server ids newest first, the order the draw list shows.
     */
    private fun ids(lotteryId: Int = 5104) = data.server.getDrawIds(lotteryId).sortedDescending()

    @Test
    fun theHeaderShowsTheNextDrawAndACountdownThatMovesAndItsButtonGoesBack() {
        val screen = open()
        val binding = header(screen)
        screen.waitUntil("the next draw date") { !binding.nextDrawDateText.text.isNullOrEmpty() }
        val ticker = binding.tickerView
        screen.waitUntil("the countdown") { ticker.text.isNotEmpty() }
        // Snapshot of the countdown so the next wait proves it ticks rather than only appears.
        val first = ticker.text
        screen.waitUntil("the countdown to move") { ticker.text != first }
        // the lottery's colours and logo
        val primary = ContextCompat.getColor(screen.activity, LotteryColorsKt.getPrimary(JokerLottery.INSTANCE))
        // Both header backgrounds must be plain ColorDrawables of the lottery's primary colour.
        assertEquals(primary, (binding.collapsingToolbar.background as ColorDrawable).color)
        assertEquals(primary, (binding.tabLayout.background as ColorDrawable).color)
        assertTrue(binding.headerImage.drawable != null)
        // the back button of the header
        ((binding.toolbar.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
    }

    @Test
    fun theTabsAreDrawsTicketsStatsInfoButPowerSpinHasNoTickets() {
        // Tab titles in tab order.
        fun tabs(screen: AppScreen): List<String> {
            val tabs = header(screen).tabLayout
            return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        }
        val joker = open(5104)
        assertEquals(listOf("Draws", "My tickets", "Stats", "Info"), tabs(joker))
        // Moving to page 1 makes the pager create the tickets fragment, whose lotteryId argument
        // is then checked.
        joker.view<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        joker.waitUntil("the tickets page") { page(joker, 1) is TicketListFragment }
        assertEquals(5104, page(joker, 1)!!.requireArguments().getInt("lotteryId"))
        // A second screen on the same data layer, for the lottery without a tickets tab.
        val powerSpin = open(1110)
        assertEquals(listOf("Draws", "Stats", "Info"), tabs(powerSpin))
        // Without tickets, positions 1 and 2 are stats and info.
        for (position in 1..2) {
            powerSpin.view<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
            powerSpin.waitUntil("page $position") { page(powerSpin, position)?.view != null }
            assertEquals(1110, page(powerSpin, position)!!.requireArguments().getInt("lotteryId"))
        }
        assertTrue(page(powerSpin, 1) is LotteryStatsFragment)
        assertTrue(page(powerSpin, 2) is LotteryInfoFragment)
    }

    @Test
    fun theListShowsTheLast50DrawsWithBannerRows() {
        // minutesAgo runs 360, 300 down to 60, so the sixth draw is newest; draw it gets numbers
        // 40 to 43 plus it and bonus it + 10, so it = 6 gives bonus 16.
        val added = (1..6).map { data.server.addDraw(5104, """{"minutesAgo": ${(7 - it) * 60}, "winningNumbers": {"numbers": [40,41,42,43,$it], "bonus": [${it + 10}]}}""") }
        val screen = open()
        awaitList(screen, ids(), "Last 50 draws")
        assertEquals(12, drawIds(screen).size)
        val rows = rows(screen)
        assertEquals(listOf(1, 10), rows.indices.filter { rows[it] is Advertisement })
        // The added draws lead the list newest first, which is the reverse of the order they were
        // added.
        assertEquals(added.reversed(), drawIds(screen).take(6))
        // the newest card shows its numbers
        val list = drawList(screen).requireView().findViewById<RecyclerView>(R.id.rvDraws)!!
        screen.waitUntil("the first card") { list.findViewHolderForAdapterPosition(0) != null }
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppScreen.visibleTexts(card).contains(added.last().toString()))
        // Breadth-first walk: each step replaces a level with all its children and stops at an
        // empty level; flatten yields every view, and the first DynamicDrawView is the card's ball
        // grid.
        val balls = generateSequence(listOf(card)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<DynamicDrawView>().first()
        // The 6 stored last appears first, so numbers are shown sorted; six children are five
        // numbers plus the bonus.
        assertEquals(listOf(6, 40, 41, 42, 43), balls.numbers)
        assertEquals(listOf(16), balls.bonusNumbers)
        assertEquals(6, balls.childCount)
    }

    @Test
    fun eachFilterGivesItsDrawsAndCaption() {
        val screen = open()
        awaitList(screen, ids(), "Last 50 draws")
        filter(screen, "Yesterday")
        // The expected ids for each filter come from the data the server holds.
        awaitList(screen, listOf(2606), "Yesterday")
        filter(screen, "Last 20 draws")
        awaitList(screen, ids(), "Last 20 draws")
        filter(screen, "Date")
        val picker = dialog() as DatePickerDialog
        // Five days before today in the default calendar; the month stays zero-based, as both
        // Calendar and DatePickerDialog use it.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -5) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // The positive button applies the date filter and closes the dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitList(screen, listOf(2604))
        filter(screen, "Draw number")
        val numbers = findPicker(dialog().window!!.decorView)!!
        assertEquals(2606, numbers.maxValue)
        // The value is set directly on the picker, then OK confirms it.
        numbers.value = 2602
        tapInDialog("OK")
        awaitList(screen, listOf(2602), "Draw 2602")
    }

    /**
     * Depth-first search for the first NumberPicker in the view tree, or null.
     */
    private fun findPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aFilterWithoutDrawsShowsTheEmptyText() {
        val screen = open()
        awaitList(screen, ids())
        // A filter that matches no draws.
        filter(screen, "Today")
        screen.waitUntil("the empty text") { listTexts(screen).containsAll(listOf("Today", "No draws found")) }
        AppScreen.idle()
        // the text stands above the rows that stay, not under them
        val root = drawList(screen).requireView()
        // Exactly one of the empty and error texts must be shown; single throws if both or neither
        // are.
        val empty = listOf(R.id.tvNoDraws, R.id.tvError).map { root.findViewById<TextView>(it)!! }.single { it.isShown }
        assertEquals("No draws found", empty.text.toString())
        // A positive height proves the text was laid out, and the list's top at or below its
        // bottom proves it sits above the rows.
        assertTrue(empty.height > 0 && root.findViewById<RecyclerView>(R.id.rvDraws)!!.top >= empty.bottom)
    }

    @Test
    fun anUnreachableServerWithNothingStoredShowsTheErrorTextAndAToast() {
        // no draws stored and the server gone
        val screen = open { data.server.stop(); io { data.database.clearAllTables() } }
        screen.waitUntil("the error text") { page(screen, 0)?.view != null && listTexts(screen).contains("The draws could not be loaded") }
        // The error text is paired with a toast.
        assertEquals("Something went wrong. Please try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cachedDrawsStayWithTheCacheToastWhenTheServerFails() {
        val screen = open()
        awaitList(screen, ids())
        // Stopping after the list loaded leaves the cached draws in place; the next filter's
        // request then fails.
        data.server.stop()
        filter(screen, "Last 20 draws")
        screen.waitUntil("the cache toast") {
            ShadowToast.getTextOfLatestToast() == screen.activity.getString(R.string.toast_error_data_from_cache)
        }
        // The list keeps the same ids as before the failure, with no error text.
        assertEquals(ids(), drawIds(screen))
        assertTrue(!listTexts(screen).contains("The draws could not be loaded"))
    }

    @Test
    fun openingADrawOpensTheCarouselAtIt() {
        val screen = open()
        awaitList(screen, ids())
        val list = drawList(screen).requireView().findViewById<RecyclerView>(R.id.rvDraws)!!
        // Waits for rows to be laid out so a view holder can be looked up by position.
        screen.waitUntil("the rows") { list.childCount > 2 }
        // The expected id is read from the adapter row the click targets.
        val drawId = (rows(screen)[3] as Draw).id
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        screen.waitUntil("the carousel") { screen.nav.currentDestination?.id == R.id.drawCarouselFragment }
        // The carousel's arguments come from its back stack entry, showing the click passed both
        // the lottery and the draw id.
        val args = screen.nav.currentBackStackEntry!!.arguments!!
        assertEquals(5104, args.getInt("lotteryId"))
        assertEquals(drawId, args.getInt("drawId"))
    }
}
