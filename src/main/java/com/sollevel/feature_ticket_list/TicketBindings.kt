/*
 * Data-binding adapters for the ticket list screen. They colour a ticket view from its lottery,
 * name the Super3 game type, show a multiplier badge, and caption a section with its ticket count
 * and euro total. They also attach swipe-right-to-delete to the ticket RecyclerView, which passes
 * the swiped ticket to TicketListViewModel.onDeleteTicket. The data-binding framework calls each
 * adapter when its attribute's bound value is set.
 */
package com.sollevel.feature_ticket_list

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.ui.extensions.AppContextKt.color
import ui.visibility.ConditionalVisibilityKt.goneUnless
import app.lottery.colors.LotteryColorsKt.getPrimary
import app.ui.ext.TextFormatKt.formatEuro
import com.haozhang.lib.SlantedTextView
import com.sollevel.common.view.TicketView
import com.sollevel.feature_ticket_list.binding.TicketDetailBaseBinding
import com.sollevel.feature_ticket_list.binding.TicketDetailBindingBase
import com.sollevel.feature_ticket_list.binding.TicketItemBindingBase
import com.sollevel.feature_ticket_list.binding.TicketSimpleBinding
import com.sollevel.feature_ticket_list.binding.TicketSummaryBinding
import com.sollevel.model.Lottery
import com.sollevel.model.Super3GameTypes
import com.sollevel.model.Ticket

@BindingAdapter("lotteryBackground")
fun TicketView.setBackgroundFromLottery(lottery: Lottery?) {
    // A null lottery leaves whatever background the view already had.
    if (lottery == null) return
    setBackgroundColor(color(context, getPrimary(lottery)))
}

@BindingAdapter("gameType")
fun TextView.setGameType(types: Super3GameTypes?) {
    if (types == null) return
    // A null type returns early and keeps the previous text, while any subtype other than these
    // four throws instead of showing a blank label.
    text = when (types) {
        is Super3GameTypes.Ordered -> context.getString(StringIds.game_type_ordered)
        is Super3GameTypes.AnyOrder -> context.getString(StringIds.game_type_any_order)
        is Super3GameTypes.OneDigit -> context.getString(StringIds.game_type_one_digit)
        is Super3GameTypes.TwoDigits -> context.getString(StringIds.game_type_two_digits)
        else -> throw NoWhenBranchMatchedException()
    }
}

@BindingAdapter("labelText")
fun SlantedTextView.setLabelText(itemCount: Int) {
    // The badge is shown only for counts above one, so 0 and 1 hide it. Text is set only while
    // visible, so a hidden badge keeps its old text, and 3 shows the multiplier string formatted
    // with 3.
    goneUnless(this, itemCount > 1)
    if (itemCount > 1)
        setText(context.getString(StringIds.format_multiplier, itemCount))
}

@BindingAdapter("ticketCaption")
fun TextView.setListSectionTicketsCaption(itemCount: Int, sum: Float) {
    // The caption is blank when either the count or the sum is zero. For example, 2 tickets
    // summing to 4.5 give the plural tickets string for 2, a bullet, then 4.5 formatted as euros.
    text = if (itemCount == 0 || sum == 0.0F) {
        ""
    } else {
        val itemCountText =
            context.resources.getQuantityString(IntegerResources.format_tickets, itemCount, itemCount)
        itemCountText + " \u2022 " + formatEuro(sum)
    }
}

/**
 * With requireAll false, any of the three attributes may be absent, giving null for the objects
 * and false for the Boolean. Without both an adapter and a view model, or in read-only mode, no
 * swipe handling is attached.
 */
@BindingAdapter(value = ["setAdapter", "setViewModel", "ticketsReadOnly"], requireAll = false)
fun RecyclerView.setSwipeCategoryItemHandler(
    adapter: TicketListAdapter?,
    viewModel: TicketListViewModel?, isReadOnly: Boolean
) {
    if (adapter == null || viewModel == null || isReadOnly) return
    // No drag directions and only the right swipe direction are enabled.
    val simpleItemTouchCallback = object :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

        // Returning false means rows are never reordered by dragging.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            when (direction) {
                ItemTouchHelper.RIGHT -> {
                    // The adapter position indexes currentList, and the cast assumes a ticket row;
                    // getMovementFlags below keeps other rows from being swiped. Nothing here
                    // removes the row, because the delete is handed to the view model.
                    val ticket = adapter.currentList[viewHolder.adapterPosition] as Ticket
                    viewModel.onDeleteTicket(ticket)
                }
            }
        }

        // Only holders whose binding is one of these five ticket layouts get the callback's
        // right-swipe flags, and every other row returns 0 so it cannot be swiped. The cast
        // requires every holder to be a BindingViewHolder.
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int =
            if ((viewHolder as BindingViewHolder).binding is TicketDetailBindingBase
                || viewHolder.binding is TicketSummaryBinding
                || viewHolder.binding is TicketSimpleBinding
                || viewHolder.binding is TicketItemBindingBase
                || viewHolder.binding is TicketDetailBaseBinding
            ) super.getMovementFlags(recyclerView, viewHolder)
            else 0
    }

    ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(this)
}
