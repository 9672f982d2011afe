/*
 * Keeps the ticket list screen's state. An optional lottery filter in selectedLottery drives
 * listItems, so each change switches to a freshly observed list for that lottery, with null
 * meaning all lotteries. A separate total count feeds ticketsTotalCount and the slot-limit flag.
 * User actions log an analytics event, then either navigate or run a use case on the IO dispatcher
 * from a main-dispatcher coroutine in viewModelScope. That coroutine is cancelled with the view
 * model. Swipe deletes reach onDeleteTicket from the RecyclerView binding adapter.
 */
package com.sollevel.feature_ticket_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvents.TicketAction
import app.analytics.AnalyticsTracker
import app.binding.StringResources
import app.config.AppRemoteConfig
import app.core.AppDispatchers
import app.lottery.nav.GlobalDirections
import app.settings.AppPreferences
import app.ui.base.BaseViewModel
import com.sollevel.core.model.Result
import com.sollevel.feature_ticket_list.viewmodel.LotteryDeleter
import com.sollevel.feature_ticket_list.viewmodel.LotteryResetter
import com.sollevel.feature_ticket_list.viewmodel.TicketCounter
import com.sollevel.feature_ticket_list.viewmodel.TicketDeleter
import com.sollevel.feature_ticket_list.viewmodel.TicketListBuilder
import com.sollevel.model.Extra5Lottery
import com.sollevel.model.JokerLottery
import com.sollevel.model.Listable
import com.sollevel.model.Lottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.model.Super3Lottery
import com.sollevel.model.Ticket
import com.onesignal.OneSignal
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketListViewModel(
    val selectable: Boolean,
    private var currentLottery: Lottery?,
    getTicketListUseCase: TicketListBuilder,
    getTicketsTotalCountUseCase: TicketCounter,
    private val deleteTicketsUseCase: LotteryResetter,
    private val deleteTicketUseCase: TicketDeleter,
    private val addRandomTicketUseCase: LotteryDeleter,
    private val preferenceRepository: AppPreferences,
    private val remoteConfigRepository: AppRemoteConfig,
    private val dispatchers: AppDispatchers,
    private val analytics: AnalyticsTracker,
    stringResolver: StringResources
) : BaseViewModel(stringResolver) {

    /**
     * Written both by the total-count mapping and by listItems, so it holds whichever emitted
     * last: the overall total or the filtered list size.
     */
    private var ticketCount = 0

    /**
     * True when the total count reaches the slot value; for example, 10 tickets with 10 slots
     * gives true.
     */
    private var limitReached = false

    /**
     * Seeded with the constructor lottery, where null shows tickets of every lottery.
     */
    val selectedLottery = MutableLiveData<Lottery?>(currentLottery)

    init {
        // Read once on creation; the results are not kept.
        preferenceRepository.getTicketSlots()
        remoteConfigRepository.isTicketRewardEnabled()
    }

    val ticketsTotalCount: LiveData<Int> =
        Transformations.map(getTicketsTotalCountUseCase.countTickets(null)) { data ->
            ticketCount = data
            // This runs inside map, so ticketCount and limitReached are updated only while
            // ticketsTotalCount has an active observer.
            limitReached = ticketCount >= preferenceRepository.getTicketSlotsValue()
            data
        }

    /**
     * switchMap drops the previous mediator when the filter changes, so emissions for an earlier
     * lottery stop reaching the list. Each emission also sets uiState to Empty or Content.
     */
    val listItems: LiveData<List<Listable>> = Transformations.switchMap(selectedLottery) { lottery ->
        val mediator = MediatorLiveData<List<Listable>>()
        mediator.addSource(getTicketListUseCase.observeListables(lottery)) { listables ->
            if (listables.isEmpty()) uiState.set(Result.Empty.INSTANCE)
            else uiState.set(Result.Content.INSTANCE)

            ticketCount = listables.size
            mediator.value = listables
        }
        mediator
    }

    private fun deleteTickets(lottery: Lottery?) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            withContext(dispatchers.ioDispatcher) {
                // The coroutine's continuation is handed to the use case as it, so this suspends
                // on the IO dispatcher until resetLottery resumes it.
                suspendCoroutineUninterceptedOrReturn<Unit> { deleteTicketsUseCase.resetLottery(lottery, it) }
            }
        }
    }

    fun onAddTicket(lottery: Lottery) {
        // Tags the push user with the lottery name, then opens the add-ticket sheet with ticket id
        // 0, unlike onEditTicket, which passes a real id.
        OneSignal.sendTag(lottery.name, "true")
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_ADD_TICKET, lottery.name))
        navigate(GlobalDirections.factory.actionAddTicketBottomSheet(lottery.lotteryId, 0))
    }

    fun onDeleteAllTicketsClick() {
        // Uses the lottery given to the constructor, not selectedLottery, so filter changes do not
        // affect which lottery this triggers for.
        trigger(TicketListItem.Empty.INSTANCE, currentLottery)
    }

    fun onDeleteAllTickets(lottery: Lottery?) {
        // The event is logged with an empty lottery label even when a lottery is given.
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_DELETE_ALL_TICKETS, ""))
        deleteTickets(lottery)
    }

    fun onDeleteTicket(ticket: Ticket) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_DELETE_TICKET_SWIPE, ticket.lottery.name))
        viewModelScope.launch(dispatchers.mainDispatcher) {
            withContext(dispatchers.ioDispatcher) {
                suspendCoroutineUninterceptedOrReturn<Unit> { deleteTicketUseCase.deleteTicket(ticket, it) }
            }
            // Runs back on the main dispatcher only after deleteTicket has resumed the coroutine,
            // so the toast follows the completed delete.
            showToast(StringIds.toast_ticket_deleted, 0, false)
        }
    }

    fun onEditTicket(ticket: Ticket) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_EDIT_TICKET, ticket.lottery.name))
        // Passing the ticket's own id makes the same sheet used by onAddTicket open that ticket.
        navigate(GlobalDirections.factory.actionAddTicketBottomSheet(ticket.lottery.lotteryId, ticket.id))
    }

    fun onFilterAllTickets() {
        // Clearing the filter logs no analytics event, unlike the per-lottery filters below.
        selectedLottery.value = null
    }

    fun onFilterExtra5() {
        onFilterTickets(Extra5Lottery.INSTANCE)
    }

    fun onFilterJoker() {
        onFilterTickets(JokerLottery.INSTANCE)
    }

    fun onFilterLotto() {
        onFilterTickets(LottoLottery.INSTANCE)
    }

    fun onFilterProto() {
        onFilterTickets(ProtoLottery.INSTANCE)
    }

    fun onFilterSuper3() {
        onFilterTickets(Super3Lottery.INSTANCE)
    }

    private fun onFilterTickets(lottery: Lottery) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_FILTER_TICKETS, lottery.name))
        // Setting this value makes listItems switch to that lottery's list.
        selectedLottery.value = lottery
    }

    fun onAddRandomTicket(lottery: Lottery) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_ADD_RANDOM_TICKET, lottery.name))
        viewModelScope.launch(dispatchers.mainDispatcher) {
            withContext(dispatchers.ioDispatcher) {
                // Suspends on the IO dispatcher until addRandomTicket resumes the passed
                // continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { addRandomTicketUseCase.addRandomTicket(lottery, it) }
            }
        }
    }
}
