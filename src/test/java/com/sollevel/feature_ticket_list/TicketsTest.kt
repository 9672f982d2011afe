/*
 * Robolectric tests of the tickets tab and its add-ticket bottom sheet, driven through the whole
 * app by AppScreen on the test's own DataLayer. Tickets are stored up front with store, and then
 * the tab is opened from the bottom bar. The adapter's currentList is read as short row names to
 * check the sections, placeholders and footer. Views are found by a recursive walk of the view
 * tree and clicked directly. The sheet tests tap cells of TicketSelectionsPickerView, where cell i
 * is number i + 1. They check the Save state, the cost ticker and the stored ticket, and each test
 * waits with waitUntil because the list updates asynchronously.
 */
package com.sollevel.feature_ticket_list

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.AppScreen
import app.core.DataLayer
import app.core.await
import app.core.io
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sollevel.common.view.CellView
import com.sollevel.common.view.TicketSelectionsPickerView
import com.sollevel.common.view.TicketView
import com.sollevel.feature_add_ticket.AddTicketBottomSheet
import com.sollevel.feature_ticket_list.items.EmptyTicketListPlaceholder
import com.sollevel.feature_ticket_list.items.TicketSection
import com.sollevel.feature_ticket_list.items.TicketsTotalFooter
import com.sollevel.greeklotteries.R
import com.sollevel.model.Extra5Lottery
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.model.Super3GameTypes
import com.sollevel.model.Super3Lottery
import com.sollevel.model.Ticket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The tall screen lets every row of the list be laid out, because findViewHolderForAdapterPosition
 * returns null for positions that have no view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class TicketsTest {
    private val data = DataLayer()

    @After
    fun close() = data.close()

    private val joker = JokerLottery.INSTANCE
    private val lotto = LottoLottery.INSTANCE
    private val super3 = Super3Lottery.INSTANCE

    /**
     * Each ticket is written through the data layer's ticket store inside io, before the screen
     * that reads it is built.
     */
    private fun store(vararg tickets: Ticket) = tickets.forEach { io { data.tickets.updateTicket(it) } }

    /**
     * Five numbers and bonus 7 is the Joker ticket that
     * editingATicketShowsItSavesChangesAndDeletes expects to see again in the pickers.
     */
    private val jokerTicket = Ticket(lottery = joker, selections = mutableListOf(1, 2, 3, 4, 5), bonusSelections = mutableListOf(7))
    /**
     * The drawCount of 2 is what the list shows as "x2" in the first test.
     */
    private val lottoTicket = Ticket(lottery = lotto, selections = mutableListOf(1, 2, 3, 4, 5, 6, 7), columns = 7, drawCount = 2)
    /**
     * Super3 selections carry the column in the hundreds, so 101, 205, 309 are digits 1, 5, 9 in
     * columns one to three.
     */
    private val super3Ticket = Ticket(lottery = super3, selections = mutableListOf(101, 205, 309), types = listOf(Super3GameTypes.AnyOrder.INSTANCE))

    // --- the list ---

    private fun ticketsScreen(): AppScreen {
        // Starts with the intro already shown, waits for the lottery list, then switches tabs
        // through the bottom bar.
        val screen = AppScreen(data)
        screen.waitUntil("the lottery list") { screen.nav.currentDestination?.id == R.id.lotteryListFragment }
        screen.view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ticketListFragment
        AppScreen.idle()
        assertEquals(R.id.ticketListFragment, screen.nav.currentDestination?.id)
        return screen
    }

    private fun AppScreen.list(): RecyclerView = view(R.id.rvTickets)
    /**
     * The rows as the adapter currently holds them, including ad rows; this is what rows and
     * holderOf index into.
     */
    private fun AppScreen.items(): List<Any> = (list().adapter as TicketListAdapter).currentList

    /** The list's rows without ad rows, as short names. */
    private fun AppScreen.rows(): List<String> = items().mapNotNull {
        // Any other row type, such as an ad row, maps to null and is dropped, so expected lists
        // hold only lottery rows.
        when (it) {
            is TicketSection -> "${it.lottery.name}(${it.count})"
            is Ticket -> it.lottery.name + "-ticket"
            is EmptyTicketListPlaceholder -> "empty"
            is TicketsTotalFooter -> "total"
            else -> null
        }
    }

    /**
     * The message carries the rows seen at that moment, so a timeout shows how the list differs.
     */
    private fun AppScreen.waitRows(expected: List<String>) = waitUntil("rows $expected, were ${rows()}") { rows() == expected }

    /**
     * Walks the tree depth first and returns matches in layout order; a matching view's own
     * children are not searched, but a ViewGroup that fails the check is searched.
     */
    private fun <T : View> find(root: View, type: Class<T>, check: (T) -> Boolean = { true }): List<T> = when {
        type.isInstance(root) && check(type.cast(root)!!) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { find(root.getChildAt(it), type, check) }
        else -> emptyList()
    }

    /**
     * The position comes from indexOf, so it relies on the item's equality; the !! fails when that
     * row has no laid-out view.
     */
    private fun AppScreen.holderOf(item: Any): RecyclerView.ViewHolder =
        list().findViewHolderForAdapterPosition(items().indexOf(item))!!

    /**
     * Finds the section of the given lottery and clicks the one floating button in it with that
     * content description; single fails when there is none or more than one.
     */
    private fun AppScreen.sectionButton(lottery: Lottery, description: String) {
        val section = items().first { it is TicketSection && it.lottery == lottery }
        val fab = find(holderOf(section).itemView, FloatingActionButton::class.java) { it.contentDescription == description }.single()
        fab.performClick()
        AppScreen.idle()
    }

    /**
     * Three stored tickets give 11 rows: five sections, three ticket rows, placeholders for the
     * two empty lotteries, and the total footer.
     */
    @Test
    fun theListShowsASectionPerLotteryWithItsTicketsPlaceholdersFooterAndCount() {
        store(jokerTicket, lottoTicket, super3Ticket)
        val screen = ticketsScreen()
        screen.waitRows(listOf("Joker(1)", "Joker-ticket", "Lotto(1)", "Lotto-ticket", "Proto(0)", "empty",
            "Extra5(0)", "empty", "Super3(1)", "Super3-ticket", "total"))
        val texts = screen.texts()
        // The count of three matches the three stored tickets.
        assertTrue(texts.toString(), texts.contains("3 out of 10 tickets"))
        // each ticket row draws its numbers and its cost
        val ticketRows = screen.items().filterIsInstance<Ticket>().map { screen.holderOf(it).itemView }
        ticketRows.forEach { assertEquals(1, find(it, TicketView::class.java).size) }
        // the Lotto row holds all its numbers inside its grid
        val lottoRow = screen.holderOf(screen.items().first { it is Ticket && it.lottery == lotto }).itemView
        val lottoNumbers = find(lottoRow, TicketView::class.java).single()
        // Only CellView children count as balls, and the seven stored Lotto numbers must give
        // seven.
        val balls = (0 until lottoNumbers.childCount).map { lottoNumbers.getChildAt(it) }.filterIsInstance<CellView>()
        assertEquals(7, balls.size)
        balls.forEach {
            // Each ball must have a width and lie within the TicketView's bounds, so no number is
            // clipped.
            assertTrue("ball ${it.left}..${it.right} in ${lottoNumbers.width}", it.width > 0 && it.left >= 0 && it.right <= lottoNumbers.width)
        }
        assertTrue(texts.containsAll(listOf("Any order", "x2", "8 €")))
    }

    @Test
    fun theFilterShowsOneLotteryOrAll() {
        store(jokerTicket, lottoTicket, super3Ticket)
        val screen = ticketsScreen()
        screen.waitRows(listOf("Joker(1)", "Joker-ticket", "Lotto(1)", "Lotto-ticket", "Proto(0)", "empty",
            "Extra5(0)", "empty", "Super3(1)", "Super3-ticket", "total"))
        screen.click("Lotto")
        // Choosing one lottery leaves only its section, its ticket and the footer.
        screen.waitRows(listOf("Lotto(1)", "Lotto-ticket", "total"))
        // a lottery without tickets gets its placeholder and no footer
        screen.click("Proto")
        screen.waitRows(listOf("Proto(0)", "empty"))
        screen.click("All")
        // All brings back the full 11 rows of the three-ticket list.
        screen.waitUntil("all again") { screen.rows().size == 11 }
    }

    @Test
    fun aRandomTicketAppearsInItsSection() {
        val screen = ticketsScreen()
        screen.waitUntil { screen.rows().isNotEmpty() }
        // With no stored tickets, this waits for the first rows before pressing Joker's random
        // button.
        screen.sectionButton(joker, "Add random ticket")
        screen.waitUntil("the random ticket") { screen.rows().take(2) == listOf("Joker(1)", "Joker-ticket") }
        val ticket = screen.items().filterIsInstance<Ticket>().single()
        // The random ticket has the lowest count allowed by the lottery's selection range, plus
        // one bonus number.
        assertEquals(joker.numCountSelectionRange.first, ticket.selections.size)
        assertEquals(1, ticket.bonusSelections.size)
    }

    @Test
    fun inALotteryTheListShowsOnlyThatLotteryWithoutHeaderFilterOrSwipe() {
        store(jokerTicket, lottoTicket)
        val screen = AppScreen(data)
        // as LotteryFragment adds it to its "My tickets" tab
        val fragment = TicketListFragment.COMPANION.newInstance(lotto.lotteryId)
        // commitNow adds the fragment at once, so its view exists for the lookups that follow.
        screen.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = find(fragment.requireView(), RecyclerView::class.java).single()
        screen.waitUntil("the lotto tickets") { (list.adapter as TicketListAdapter).currentList.filterIsInstance<Ticket>().map { it.lottery } == listOf(lotto) }
        val shown = AppScreen.visibleTexts(fragment.requireView())
        // No tab title, All filter or "out of" counter may show inside the embedded list.
        assertFalse(shown.toString(), shown.any { it == "My tickets" || it == "All" || it.contains("out of") })
        // No ItemTouchHelper among the decorations means the rows cannot be swiped.
        assertEquals(0, (0 until list.itemDecorationCount).count { list.getItemDecorationAt(it) is ItemTouchHelper })
    }

    /**
     * The sheet is found among the nav host's child fragments; null while it is not open.
     */
    private fun AppScreen.sheet(): AddTicketBottomSheet? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<AddTicketBottomSheet>().firstOrNull()

    private fun AppScreen.sheetRoot(): View = sheet()!!.requireDialog().window!!.decorView

    /**
     * Bundle.getInt gives 0 for a missing key, so a new ticket reads as ticket id 0.
     */
    private fun AppScreen.sheetArgs() = nav.currentBackStackEntry!!.arguments!!.let { it.getInt("lotteryId") to it.getInt("ticketId") }

    @Test
    fun addFromASectionAndTapOnATicketOpenTheSheetWithLotteryAndTicketId() {
        store(lottoTicket)
        val screen = ticketsScreen()
        screen.waitUntil { screen.items().any { it is Ticket } }
        screen.sectionButton(super3, "Add ticket")
        assertEquals(R.id.addTicketBottomSheet, screen.nav.currentDestination?.id)
        // Adding from a section passes that section's lottery and no ticket id.
        assertEquals(super3.lotteryId to 0, screen.sheetArgs())
        screen.pressBack()
        screen.waitUntil("the list again") { screen.nav.currentDestination?.id == R.id.ticketListFragment }
        val ticket = screen.items().filterIsInstance<Ticket>().single()
        screen.holderOf(ticket).itemView.performClick()
        AppScreen.idle()
        assertEquals(R.id.addTicketBottomSheet, screen.nav.currentDestination?.id)
        // Tapping a stored ticket passes both its lottery and its own id, so the sheet opens it
        // for editing.
        assertEquals(lotto.lotteryId to ticket.id, screen.sheetArgs())
    }

    @Test
    fun swipingATicketDeletesItWithAToastAndOtherRowsDoNotSwipe() {
        store(jokerTicket, lottoTicket)
        val screen = ticketsScreen()
        screen.waitUntil { screen.items().count { it is Ticket } == 2 }
        // The list must have exactly one ItemTouchHelper attached as a decoration.
        val helper = (0 until screen.list().itemDecorationCount).map { screen.list().getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // Reads ItemTouchHelper's private mCallback by reflection so the test can ask for movement
        // flags and call onSwiped directly, without faking a drag.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val section = screen.holderOf(screen.items().first { it is TicketSection })
        // Zero flags mean a section header cannot be swiped, while a ticket row below can.
        assertEquals(0, callback.getMovementFlags(screen.list(), section))
        val row = screen.holderOf(screen.items().first { it is Ticket && it.lottery == joker })
        assertTrue(callback.getMovementFlags(screen.list(), row) != 0)
        callback.onSwiped(row, ItemTouchHelper.RIGHT)
        screen.waitUntil("the delete") { screen.items().filterIsInstance<Ticket>().map { it.lottery } == listOf(lotto) }
        assertEquals("Ticket deleted", ShadowToast.getTextOfLatestToast())
    }

    private fun AppScreen.deleteAllAndAnswer(answer: String) {
        // FloatingActionButton extends ImageButton, so it is excluded to leave the one visible
        // delete-all button.
        find(activity.window.decorView, android.widget.ImageButton::class.java) { it.isShown && it !is FloatingActionButton }.single().performClick()
        AppScreen.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppScreen.visibleTexts(dialog.window!!.decorView).contains("Delete all tickets?"))
        // The answer is matched ignoring case, and the first visible match is clicked.
        find(dialog.window!!.decorView, TextView::class.java) { it.isShown && it.text.toString().equals(answer, true) }.first().performClick()
        AppScreen.idle()
        // Either answer must close the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun deleteAllAsksAndYesDeletesWhileNoKeeps() {
        store(jokerTicket, lottoTicket)
        val screen = ticketsScreen()
        screen.waitUntil { screen.items().count { it is Ticket } == 2 }
        screen.deleteAllAndAnswer("Cancel")
        // The sleep and idle give a cancelled delete time to act, so the count of two shows
        // nothing was removed.
        Thread.sleep(200); AppScreen.idle()
        assertEquals(2, screen.items().count { it is Ticket })
        val answered = ShadowDialog.getLatestDialog()
        screen.controller.recreate()
        AppScreen.idle()
        // After recreation the latest dialog must still be the answered one, so the screen did not
        // show the question again.
        assertTrue("a handled delete-all opened again", ShadowDialog.getLatestDialog() === answered)
        screen.deleteAllAndAnswer("Delete all")
        // Waits for both the empty list and the counter to drop to zero.
        screen.waitUntil("no tickets") { screen.items().none { it is Ticket } && screen.texts().contains("0 out of 10 tickets") }
    }

    // --- the add-ticket sheet ---

    private fun AppScreen.openSheet(lottery: Lottery): View {
        // The list must have rows before a section button can be found.
        waitUntil { items().isNotEmpty() }
        sectionButton(lottery, "Add ticket")
        // Returns once the sheet's dialog is showing, with its window's decor view as the root for
        // lookups.
        waitUntil("the sheet") { sheet()?.dialog?.isShowing == true }
        return sheetRoot()
    }

    /**
     * Pickers come in layout order; for Joker the first holds the main numbers and the second the
     * bonus numbers.
     */
    private fun pickers(root: View) = find(root, TicketSelectionsPickerView::class.java)
    private fun tap(picker: TicketSelectionsPickerView, vararg cells: Int) {
        // Each index is a child cell of the picker, and a click toggles it.
        cells.forEach { picker.getChildAt(it).performClick() }
        AppScreen.idle()
    }
    /**
     * The single TickerView in the sheet holds the cost, or "-" while the selection is not valid.
     */
    private fun cost(root: View) = find(root, com.robinhood.ticker.TickerView::class.java).single().text
    private fun save(root: View): Button = root.findViewById(R.id.buttonAddTicketSave)!!
    private fun clickIn(root: View, text: String) {
        find(root, TextView::class.java) { it.isShown && it.text.toString() == text }.first().performClick()
        AppScreen.idle()
    }

    @Test
    fun aNewJokerTicketByTapsFollowsTheRulesAndSaveStoresItAndCloses() {
        val screen = ticketsScreen()
        val root = screen.openSheet(joker)
        val (numbers, bonus) = pickers(root)
        // Joker offers 45 main numbers and 20 bonus numbers.
        assertEquals(45, numbers.childCount)
        assertEquals(20, bonus.childCount)
        tap(numbers, 0, 1, 2, 3)
        // Cell 6 is bonus number 7, as the stored ticket confirms below.
        tap(bonus, 6)
        // four numbers are too few: Save stays disabled and no cost shows
        assertFalse(save(root).isEnabled)
        assertEquals("-", cost(root))
        // Cells 9 and 10 bring the count to six; they are numbers 10 and 11.
        tap(numbers, 9, 10)
        assertTrue(save(root).isEnabled)
        // 6 numbers by 5 = 6 columns, 0,50 € each
        assertEquals("3 €", cost(root))
        assertTrue(AppScreen.visibleTexts(root).contains("6 columns"))
        save(root).performClick()
        screen.waitUntil("the sheet closed") { screen.nav.currentDestination?.id == R.id.ticketListFragment }
        assertEquals("Ticket saved", ShadowToast.getTextOfLatestToast())
        screen.waitUntil("the saved ticket") { screen.items().any { it is Ticket } }
        val stored = screen.items().filterIsInstance<Ticket>().single()
        // The tapped cells 0, 1, 2, 3, 9 and 10 are stored as numbers 1, 2, 3, 4, 10 and 11.
        assertEquals(listOf(1, 2, 3, 4, 10, 11), stored.selections.sorted())
        assertEquals(listOf(7), stored.bonusSelections)
        assertEquals(6, stored.columns)
    }

    @Test
    fun aSuper3TicketByTapsAndItsGameTypesAndSliders() {
        val screen = ticketsScreen()
        val root = screen.openSheet(super3)
        // Only the visible picker is used, as the sheet may hold others that are hidden for
        // Super3.
        val numbers = pickers(root).first { it.isShown }
        // Thirty cells are ten digits in three columns.
        assertEquals(30, numbers.childCount)
        // digit d in column c is cell d * 3 + c: 1 in the first, 5 in the second, 9 in the third
        tap(numbers, 3, 16)
        assertFalse(save(root).isEnabled)
        tap(numbers, 29)
        assertTrue(save(root).isEnabled)
        // One game type on one set of three digits costs 0,5 €, and adding Any order doubles it.
        assertEquals("0,5 €", cost(root))
        clickIn(root, "Any order")   // ordered and any order: two types
        assertEquals("1 €", cost(root))
        clickIn(root, "Two digits")  // needs two columns, three are marked
        assertFalse(save(root).isEnabled)
        clickIn(root, "Two digits")
        // Switching Two digits off and Ordered off leaves Any order alone, so the cost is back to
        // 0,5 € before the multiplier.
        clickIn(root, "Ordered")
        assertTrue(save(root).isEnabled)
        val sliders = find(root, com.google.android.material.slider.Slider::class.java) { it.isShown }
        assertEquals(2, sliders.size) // multiplier and draw count; no consecutive numbers
        // Slider value 1 is multiplier 2, doubling 0,5 € to 1 €, and the ticket is stored with
        // multiplier 2.
        sliders[0].value = 1F // multiplier x2
        AppScreen.idle()
        assertEquals("1 €", cost(root))
        save(root).performClick()
        screen.waitUntil("the sheet closed") { screen.nav.currentDestination?.id == R.id.ticketListFragment }
        screen.waitUntil("the saved ticket") { screen.items().any { it is Ticket } }
        val stored = screen.items().filterIsInstance<Ticket>().single()
        assertEquals(listOf(101, 205, 309), stored.selections.sorted())
        assertEquals(2, stored.multiplier)
    }

    @Test
    fun theJokerControlsChangeTheSelectionAndCost() {
        val screen = ticketsScreen()
        val root = screen.openSheet(joker)
        val (numbers, bonus) = pickers(root)
        // Random and Select all buttons come in layout order: index 0 belongs to the main numbers
        // and index 1 to the bonus numbers.
        val randoms = find(root, Button::class.java) { it.isShown && it.text == "Random" }
        val selectAlls = find(root, Button::class.java) { it.isShown && it.text == "Select all" }
        randoms[0].performClick(); AppScreen.idle()
        assertEquals(5, numbers.selections.size)
        assertFalse(save(root).isEnabled) // no bonus number yet
        randoms[1].performClick(); AppScreen.idle()
        assertEquals(1, bonus.selections.size)
        assertEquals("0,5 €", cost(root))
        // the how-many dropdown sizes the next random pick
        val dropdown = find(root, android.widget.AutoCompleteTextView::class.java).first()
        assertEquals("5", dropdown.text.toString())
        // The item at position 2 of the dropdown, which starts at 5, is 7.
        dropdown.onItemClickListener.onItemClick(null, null, 2, 2) // "7"
        randoms[0].performClick(); AppScreen.idle()
        assertEquals(7, numbers.selections.size)
        // Seven numbers make C(7,5) = 21 columns, which at 0,5 € each comes to 10,5 €.
        assertEquals("10,5 €", cost(root)) // 21 columns
        selectAlls[1].performClick(); AppScreen.idle()
        assertEquals(20, bonus.selections.size)
        // All 20 bonus numbers make 21 × 20 = 420 columns, so 210 €.
        assertEquals("210 €", cost(root))
        selectAlls[0].performClick(); AppScreen.idle()
        assertEquals(45, numbers.selections.size)
        // All 45 numbers make C(45,5) = 1221759, and times 20 bonus numbers that gives 24435180
        // columns.
        assertTrue(AppScreen.visibleTexts(root).contains("24435180 columns"))
        // the draw-count slider (Joker's only one) multiplies the cost
        val before = cost(root)
        val drawCount = find(root, com.google.android.material.slider.Slider::class.java) { it.isShown }.single()
        // Only the cost's change is checked, not its new value.
        drawCount.value = 1F
        AppScreen.idle()
        assertTrue(before != cost(root))
    }

    @Test
    fun editingATicketShowsItSavesChangesAndDeletes() {
        store(jokerTicket)
        val screen = ticketsScreen()
        screen.waitUntil { screen.items().any { it is Ticket } }
        screen.holderOf(screen.items().first { it is Ticket }).itemView.performClick()
        screen.waitUntil("the sheet") { screen.sheet()?.dialog?.isShowing == true }
        var root = screen.sheetRoot()
        var (numbers, bonus) = pickers(root)
        // The sheet fills the stored ticket in after opening, so this waits until the pickers show
        // its five numbers.
        screen.waitUntil("the ticket shown") { numbers.selections.sorted() == listOf(1, 2, 3, 4, 5) }
        assertEquals(listOf(7), bonus.selections)
        assertTrue(AppScreen.visibleTexts(root).contains("Delete"))
        // Cell 5 adds number 6, so the saved update must hold six numbers.
        tap(numbers, 5)
        save(root).performClick()
        screen.waitUntil("the update") { screen.items().filterIsInstance<Ticket>().singleOrNull()?.selections?.size == 6 }
        screen.holderOf(screen.items().first { it is Ticket }).itemView.performClick()
        screen.waitUntil("the sheet") { screen.sheet()?.dialog?.isShowing == true }
        root = screen.sheetRoot()
        clickIn(root, "Delete")
        // Delete in the sheet removes the ticket, shows a toast, and returns to the list.
        screen.waitUntil("the delete") { screen.items().none { it is Ticket } }
        assertEquals("Ticket deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.ticketListFragment, screen.nav.currentDestination?.id)
    }
}
