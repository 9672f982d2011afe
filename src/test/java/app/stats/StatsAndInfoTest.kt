/*
 * Opens lottery details through the app's navigation and checks the stats tab (page 2) and the
 * info tab (page 3). openTab starts the app, waits for the lottery list, navigates with a
 * lotteryId argument and turns the pager without animation; openStats then waits until the adapter
 * holds number rows. The row helpers read the adapter's current list and its bound view holders,
 * and lastAnalyticsLabel reads the action_type of the latest logged event.
 */
package app.stats

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.Advertisement
import app.analytics.AnalyticsEvents
import app.binding.BindingViewHolder
import app.core.AppScreen
import app.core.DataLayer
import app.stats.binding.StatsItemBinding
import app.stats.binding.StatsItemBinding2
import app.time.DateFormats
import com.afollestad.materialdialogs.list.getRecyclerView
import com.skydoves.progressview.ProgressView
import com.sollevel.common.view.CellView
import com.sollevel.common.view.WeekView
import com.sollevel.greeklotteries.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

/**
 * The stats and info tabs of the lottery details, on the stand-in server's sample draws (Joker:
 * six draws, 1 to 11 days ago; number 16 came up three times).
 */
@RunWith(RobolectricTestRunner::class)
class StatsAndInfoTest {
    private val data = DataLayer()

    @After
    fun close() = data.close()

    /** The app on the details of [lotteryId], turned to [page]. */
    private fun openTab(lotteryId: Int, page: Int): AppScreen {
        val screen = AppScreen(data)
        // Waiting for the list first means the details are pushed on top of it, so back returns
        // there, as the first test checks.
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
        screen.nav.navigate(R.id.lotteryDetailsFragment, bundleOf("lotteryId" to lotteryId))
        AppScreen.idle()
        // With smoothScroll false the page changes at once, and no animation has to run out.
        screen.view<ViewPager2>(R.id.viewPager).setCurrentItem(page, false)
        AppScreen.idle()
        return screen
    }

    private fun openStats(): AppScreen =
        openTab(5104, 2).also { screen -> screen.waitUntil("the stats rows") { rows(screen).isNotEmpty() } }

    private fun list(screen: AppScreen) = screen.view<RecyclerView>(R.id.rvStats)
    private fun adapter(screen: AppScreen) = list(screen).adapter as StatsAdapter

    /**
     * The list mixes banners and other items with StatsItem entries; the filter keeps only the
     * number rows.
     */
    private fun rows(screen: AppScreen) = adapter(screen).currentList.filterIsInstance<com.sollevel.model.StatsItem>()

    private fun firstNumbers(screen: AppScreen) = rows(screen).take(3).map { it.number }

    /**
     * Returns only holders the list has bound. A position off screen gives null, and then the cast
     * throws.
     */
    private fun holder(screen: AppScreen, position: Int) =
        list(screen).findViewHolderForAdapterPosition(position) as BindingViewHolder

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun lastAnalyticsLabel() =
        com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(null).loggedEvents.last().params.getString("action_type")

    /**
     * Draw dates are formatted for 22:00 local time on the given day with the app's long date
     * format, so the header range from 11 to 1 days ago can be compared as text.
     */
    private fun dateOf(daysAgo: Long): String = DateFormats.getLongDateFormat().format(
        Date.from(LocalDate.now().minusDays(daysAgo).atTime(LocalTime.of(22, 0)).atZone(ZoneId.systemDefault()).toInstant())
    )

    @Test
    fun statsShowTheHeaderEveryNumberWithItsBonusAndBannerRows() {
        val screen = openStats()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("6 draws analyzed", "${dateOf(11)} – ${dateOf(1)}", "Descending")))
        assertEquals(45, rows(screen).size)
        // Banner rows from index 2, after every 12 numbers.
        assertEquals(listOf(2, 15, 28, 41), adapter(screen).currentList.withIndex().filter { it.value is Advertisement }.map { it.index })
        val first = holder(screen, 0)
        val binding = first.binding as StatsItemBinding2
        assertEquals(16, binding.cellView.number)
        // Three hits in 6 draws gives 50.00%, and one Joker hit gives 1 of 6, 16.67%; number 1's
        // 33.33% below is 2 of 6.
        assertEquals(listOf("50.00%", "3", "Joker occurrences", "16.67%", "1"), AppScreen.visibleTexts(first.itemView))
        val bar = views(first.itemView).filterIsInstance<ProgressView>().first()
        assertEquals(3f, bar.progress)
        // The bar's max equals the top count, so the leading row fills its bar.
        assertEquals(3f, bar.max)
        // Number 1 never came up as the Joker: its row has no bonus part.
        assertEquals(listOf("33.33%", "2"), AppScreen.visibleTexts(holder(screen, 1).itemView))
        // Back destroys the tab with its banners.
        screen.pressBack()
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
    }

    @Test
    fun theToggleSwitchesBetweenOccurrencesAndDelays() {
        val screen = openStats()
        screen.click("Delays")
        // The check stays false while holder 0 still uses the occurrence binding, because delay
        // rows bind StatsItemBinding.
        screen.waitUntil("the delay rows") { list(screen).findViewHolderForAdapterPosition(0)?.let { (it as BindingViewHolder).binding is StatsItemBinding } == true }
        assertEquals(listOf(2, 3, 6), firstNumbers(screen))
        // A delay row shows a single value; 6 here equals the number of draws analyzed.
        assertEquals(listOf("6"), AppScreen.visibleTexts(holder(screen, 0).itemView))
        assertEquals(AnalyticsEvents.LotteryAction.ON_LOTTERY_STATS_LIST_MODE.value + " - delays", lastAnalyticsLabel())
        screen.click("Occurrences")
        screen.waitUntil("the occurrence rows") { holder(screen, 0).binding is StatsItemBinding2 }
        assertEquals(listOf(16, 36, 13), firstNumbers(screen))
    }

    @Test
    fun eachSortOrderReordersTheRowsAndIsLogged() {
        val screen = openStats()
        val expected = listOf(
            "Ascending" to listOf(2, 3, 6),
            "Joker descending" to listOf(10, 12, 17),
            "Joker ascending" to listOf(2, 3, 6),
            "Descending" to listOf(16, 1, 24),
        )
        val values = listOf("asc", "bonus desc", "bonus asc", "desc")
        // Each turn opens the sort dialog from the button, which shows the current order: first
        // the default Descending, then the label chosen last.
        expected.forEachIndexed { i, (label, numbers) ->
            screen.click(if (i == 0) "Descending" else expected[i - 1].first)
            val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
            assertTrue(AppScreen.visibleTexts(dialog.window!!.decorView).containsAll(
                listOf("Sorting", "Descending", "Ascending", "Joker descending", "Joker ascending")))
            val options = dialog.getRecyclerView()
            // A dialog list is not laid out here. Without measure and layout it has no view
            // holders, and the lookup would return null.
            options.measure(0, 0)
            options.layout(0, 0, 1000, 1000)
            // The options sit in a fixed order, so each label's index in this list is its adapter
            // position.
            options.findViewHolderForAdapterPosition(listOf("Descending", "Ascending", "Joker descending", "Joker ascending").indexOf(label))!!
                .itemView.performClick()
            AppScreen.idle()
            screen.waitUntil("the rows sorted $label") { firstNumbers(screen) == numbers }
            assertTrue(screen.texts().contains(label))
            // values[i] is the suffix logged for expected[i]: asc, then bonus desc, and so on.
            assertEquals(AnalyticsEvents.LotteryAction.ON_LOTTERY_STATS_SORT.value + " - " + values[i], lastAnalyticsLabel())
        }
    }

    @Test
    fun anUnreachableServerShowsTheStatsErrorAndAToast() {
        val screen = AppScreen(data)
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
        screen.nav.navigate(R.id.lotteryDetailsFragment, bundleOf("lotteryId" to 5104))
        AppScreen.idle()
        // The server stops after the details open but before the stats page is shown, so the stats
        // load is the one that fails.
        data.server.stop()
        screen.view<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        screen.waitUntil("the stats error") { screen.texts().contains("No statistics available") }
        assertEquals("Something went wrong. Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(rows(screen).isEmpty())
    }

    private fun highlightedDays(screen: AppScreen): List<Int> {
        val week = screen.view<WeekView>(R.id.weekView)
        // The highlight shows only in CellView's private innerPaint, which is read by reflection.
        // A day counts as highlighted when that paint uses the primary color.
        val inner = CellView::class.java.getDeclaredField("innerPaint").apply { isAccessible = true }
        val primary = ContextCompat.getColor(screen.activity, R.color.color_primary)
        return (0 until 7).filter { (inner.get(week.getChildAt(it)) as Paint).color == primary }
    }

    @Test
    fun infoShowsDrawDaysTimesAndHowToPlayPerLottery() {
        val joker = openTab(5104, 3)
        assertTrue(joker.texts().containsAll(listOf("Draw days", "Tuesday, Thursday and Sunday", "1 draw per day", "22:00",
            "Pick 5 numbers from 1 to 45 and 1 Joker number from 1 to 20.")))
        // Week cells start on Monday, so indices 1, 3 and 6 are Tuesday, Thursday and Sunday.
        assertEquals(listOf(1, 3, 6), highlightedDays(joker))
        assertEquals(listOf("M", "T", "W", "T", "F", "S", "S"),
            (0 until 7).map { (joker.view<WeekView>(R.id.weekView).getChildAt(it) as CellView).text })
        assertEquals(View.GONE, joker.view<View>(R.id.timesGrid).visibility)

        val super3 = openTab(2100, 3)
        assertTrue(super3.texts().containsAll(listOf("Every day", "10 draws per day", "09:00", "Pick a 3-digit number from 000 to 999.")))
        // Super3 draws every day, so all seven cells, 0 to 6, are highlighted.
        assertEquals((0..6).toList(), highlightedDays(super3))
        assertEquals(View.GONE, super3.view<View>(R.id.firstChip).visibility)

        // Extra5's two draw times stand under their heading
        val extra5 = openTab(5106, 3)
        assertTrue(extra5.texts().containsAll(listOf("15:00", "22:00")))
        // Compares laid-out positions: the days grid must begin at or below the bottom of the
        // times label.
        assertTrue(extra5.view<View>(R.id.daysGrid).top >= extra5.view<View>(R.id.tvTimesLabel).bottom)
    }
}
