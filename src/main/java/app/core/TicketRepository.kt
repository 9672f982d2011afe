/*
 * Wraps the ticket DAO so callers deal with Ticket models, mapping entities on writes and wrapping
 * the DAO's LiveData queries with Transformations.map on reads; a null Lottery selects whole-table
 * queries instead of per-lottery ones.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.repository.mapper.toTicket
import app.repository.mapper.toTicketEntity
import app.repository.mapper.toTicketList
import com.sollevel.local.dao.TicketDao
import com.sollevel.model.Lottery
import com.sollevel.model.Ticket
import com.sollevel.model.TicketTools

/**
 * Repository implementation to handle operations upon tickets.
 *
 * @property ticketDao The DAO of ticket model.
 */
class TicketRepository(private val ticketDao: TicketDao)
{
    /**
     * The mapper flag is false here, while deleteTicket passes true.
     */
    suspend fun addRandomTicket(lottery: Lottery) =
        ticketDao.save(TicketTools.createRandomTicket(lottery).toTicketEntity(false))

    suspend fun deleteTicket(ticket: Ticket) =
        ticketDao.deleteTicket(ticket.toTicketEntity(true))

    /**
     * A null lottery clears every ticket; otherwise only that lottery's tickets go.
     */
    suspend fun deleteTickets(lottery: Lottery?) =
        lottery?.let { ticketDao.deleteTicketsForLottery(it) } ?: ticketDao.clearTickets()

    /**
     * Null observes the total count; otherwise the count for the lottery's lotteryId.
     */
    fun getTicketCount(lottery: Lottery?) =
        lottery?.let { ticketDao.observeTicketCountByLottery(it.lotteryId) }
            ?: ticketDao.observeTicketCount()

    fun getTickets(lottery: Lottery?): LiveData<List<Ticket>> =
        Transformations.map(
            lottery?.let {
                ticketDao.observeTicketsByLottery(it.lotteryId)
            } ?: ticketDao.observeTickets()) { tickets -> tickets.toTicketList() }

    /**
     * Emits null when the DAO has no entity for this id.
     */
    fun getTicket(id: Int): LiveData<Ticket> =
        Transformations.map(ticketDao.observeTicketById(id)) { ticketEntity -> ticketEntity?.toTicket() }

    /**
     * The mapper flag is true only for a positive id, so id 0 maps with false, as addRandomTicket
     * does.
     */
    suspend fun updateTicket(ticket: Ticket) = ticketDao.save(ticket.toTicketEntity(ticket.id > 0))
}
