/*
 * Gives TicketRepository extension forms of TicketMapper; each one passes its receiver first and
 * adds no logic.
 */
package app.repository.mapper

import app.mapper.TicketMapper
import com.sollevel.local.entity.TicketEntity
import com.sollevel.model.Ticket

/**
 * The extension forms that TicketRepository imports, handing on to app.mapper.TicketMapper.
 */
fun TicketEntity.toTicket(): Ticket = TicketMapper.toTicket(this)

/**
 * includeId is handed on unchanged, so TicketMapper decides whether the entity keeps the ticket's
 * id.
 */
fun Ticket.toTicketEntity(includeId: Boolean): TicketEntity = TicketMapper.toTicketEntity(this, includeId)

fun List<TicketEntity>.toTicketList(): List<Ticket> = TicketMapper.toTickets(this)
