/*
 * Checks the ticket store end to end on a fresh data layer. It adds a random Joker ticket and two
 * explicit ones, then reads, counts, updates and deletes them, querying both all lotteries (null)
 * and a single lottery.
 */
package app.core

import com.sollevel.model.JokerLottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.Super3GameTypes
import com.sollevel.model.Super3Lottery
import com.sollevel.model.Ticket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketRepositoryTest {
    /**
     * Each test gets a new DataLayer, because JUnit makes a new instance for every test method;
     * tearDown closes it.
     */
    private val data = DataLayer()
    private val tickets = data.tickets
    private val joker = JokerLottery.INSTANCE

    @After
    fun tearDown() = data.close()

    @Test
    fun ticketsAreAddedReadUpdatedCountedAndDeleted() {
        io { tickets.addRandomTicket(joker) }
        io { tickets.updateTicket(Ticket(lottery = LottoLottery.INSTANCE, selections = mutableListOf(1, 2, 3, 4, 5, 6), bonusSelections = mutableListOf())) }
        val super3 = Ticket(lottery = Super3Lottery.INSTANCE, selections = mutableListOf(101, 205, 309), types = listOf(Super3GameTypes.AnyOrder.INSTANCE))
        io { tickets.updateTicket(super3) }

        val all = tickets.getTickets(null).await { it.size == 3 }
        assertEquals(3, tickets.getTicketCount(null).await { it == 3 })
        val random = tickets.getTickets(joker).await { it.size == 1 }.single()
        // The random ticket picks the fewest numbers the lottery allows, each within its range,
        // and stores them in ascending order.
        assertEquals(joker.numCountSelectionRange.first, random.selections.size)
        assertTrue(random.selections.all { it in joker.numRange })
        assertEquals(random.selections.sorted(), random.selections)
        assertEquals(1, tickets.getTicketCount(joker).await().toInt())

        // a ticket reads back as it was saved, game types included
        val storedSuper3 = all.single { it.lottery == Super3Lottery.INSTANCE }
        // Saving assigns only the id, so a copy given the stored id must equal the row.
        assertEquals(super3.copy(id = storedSuper3.id), storedSuper3)
        assertEquals(storedSuper3, tickets.getTicket(storedSuper3.id).await())

        // an update keeps the id and replaces the row
        io { tickets.updateTicket(storedSuper3.copy(selections = mutableListOf(102))) }
        assertEquals(listOf(102), tickets.getTicket(storedSuper3.id).await { it.selections == listOf(102) }.selections)
        // There are still three rows, so updateTicket on an existing id did not insert a new one.
        assertEquals(3, tickets.getTicketCount(null).await { it == 3 })

        // the ticket deleters delete one through TicketRepository.deleteTicket
        io { tickets.deleteTicket(storedSuper3) }
        assertEquals(2, tickets.getTicketCount(null).await { it == 2 })
        // Deleting by lottery removes only the Joker tickets and leaves the Lotto one; null then
        // removes the rest.
        io { tickets.deleteTickets(joker) }
        assertEquals(listOf(LottoLottery.INSTANCE), tickets.getTickets(null).await { it.size == 1 }.map { it.lottery })
        io { tickets.deleteTickets(null) }
        assertEquals(0, tickets.getTicketCount(null).await { it == 0 })
    }
}
