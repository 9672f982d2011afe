/*
 * Room DAO for stored tickets. Reads are LiveData streams that re-emit when the tickets table
 * changes, and lists show the latest drawDate first. Saves and deletes accept null and do nothing
 * in that case. Deletions by lottery go through lotteryId.
 */
package com.sollevel.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sollevel.local.entity.TicketEntity
import com.sollevel.model.Lottery

/**
 * Ticket Database Access Object.
 */
@Dao
abstract class TicketDao : BaseDao<TicketEntity>() {

    @Query("SELECT * FROM tickets ORDER BY drawDate DESC")
    abstract fun observeTickets(): LiveData<List<TicketEntity>>

    @Query("SELECT * FROM tickets WHERE ticketId = :id")
    abstract fun observeTicketById(id: Int): LiveData<TicketEntity>

    @Query("SELECT * FROM tickets where lotteryId = :lotteryId ORDER BY drawDate DESC")
    abstract fun observeTicketsByLottery(
        lotteryId: Int
    ): LiveData<List<TicketEntity>>

    @Query("SELECT COUNT(*) FROM tickets")
    abstract fun observeTicketCount(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM tickets where lotteryId = :lotteryId ORDER BY drawDate DESC")
    abstract fun observeTicketCountByLottery(
        lotteryId: Int
    ): LiveData<Int>

    @Query("DELETE FROM tickets WHERE lotteryId = :lotteryId")
    abstract suspend fun deleteTicketsByLotteryId(lotteryId: Int)

    /**
     * Removes every ticket, whatever its lottery.
     */
    @Query("DELETE FROM tickets")
    abstract suspend fun clearTickets()

    /**
     * A null ticket is skipped; otherwise it goes to BaseDao's insert.
     */
    suspend fun save(ticket: TicketEntity?) {
        ticket?.let { insert(it) }
    }

    /**
     * A null ticket is skipped; otherwise it goes to BaseDao's delete.
     */
    suspend fun deleteTicket(ticket: TicketEntity?) {
        ticket?.let { delete(it) }
    }

    /**
     * Passes lottery.lotteryId to the DELETE query, removing all tickets of that lottery.
     */
    suspend fun deleteTicketsForLottery(lottery: Lottery) =
        deleteTicketsByLotteryId(lottery.lotteryId)
}
