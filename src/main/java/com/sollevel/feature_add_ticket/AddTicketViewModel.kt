/*
 * Holds the editing state of one lottery ticket for a data-binding screen: numbers, bonus numbers,
 * multiplier, draw count, consecutive numbers and Super3 game types. Each private setter stores
 * its value in a backing field and mirrors it into an observable. The setters for ticket content
 * also rerun validate, which zeroes the cost, applies the rules for the lottery type and, only
 * when they pass, computes cost and columns and marks the ticket valid. A positive ticketId
 * switches to edit mode at construction and feeds the stored ticket through the same setters. Save
 * and delete run their use case on the IO dispatcher, then show a toast, emit a navigation event
 * and navigate back on the main dispatcher.
 */
package com.sollevel.feature_add_ticket

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvents.TicketAction
import app.core.AppDispatchers
import app.binding.StringResources
import app.ui.base.BaseViewModel
import com.google.android.material.slider.Slider
import com.sollevel.activity.UnitEvent
import com.sollevel.common.view.TicketSelectionsPickerView
import com.sollevel.core.model.Result
import com.sollevel.core.model.LiveEvent
import com.sollevel.feature_add_ticket.domain.TicketDeleter
import com.sollevel.feature_add_ticket.domain.TicketLookup
import com.sollevel.feature_add_ticket.domain.TicketSaver
import com.sollevel.model.Extra5Lottery
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.model.Super3GameTypes
import com.sollevel.model.Super3Lottery
import com.sollevel.model.Ticket
import com.sollevel.model.TicketTools
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also serves as the picker view's selection callback, so taps on the number grid arrive through
 * onSelectionsChanged.
 */
internal class AddTicketViewModel(
  private val lottery: Lottery,
  private val ticketId: Int,
  private val addTicketUseCase: TicketSaver,
  private val getTicketUseCase: TicketLookup,
  private val deleteTicketUseCase: TicketDeleter,
  private val dispatchers: AppDispatchers,
  private val analytics: AnalyticsTracker,
  stringResolver: StringResources
) : BaseViewModel(stringResolver), TicketSelectionsPickerView.SelectionCallback {
  /**
   * Set to 0 at the start of every validate and only recomputed when validation passes, so an
   * invalid ticket shows a cost of 0.
   */
  private var cost: Float = 0F

  /**
   * Only written by updateCost, so it keeps its last valid value while the ticket is invalid; save
   * passes the current value into the Ticket.
   */
  private var columns: Int = 0

  private var valid: Boolean = false

  private var editMode: Boolean = false

  /**
   * For ProtoLottery, a -1 entry counts as an unfilled position in validate.
   */
  private var selectedNumbers: List<Int> = listOf()

  private var selectedBonusNumbers: List<Int> = listOf()

  /**
   * Multiplier, draw count and consecutive numbers default to 1; save logs a change event only for
   * values above 1.
   */
  private var multiplier: Int = 1

  private var drawCount: Int = 1

  private var consecutiveNumbers: Int = 1

  /**
   * Toggle methods replace this list as a whole rather than adding to or removing from it.
   */
  private var gameTypes: List<Super3GameTypes> = listOf(Super3GameTypes.Ordered.INSTANCE)

  /**
   * Both minimums start at the bottom of the selection range and can be changed through the
   * setters; they only size random picks, while validate always compares against the range start.
   */
  private var minNumbers: Int = lottery.numCountSelectionRange.first

  private var minBonusNumbers: Int = lottery.numCountSelectionBonusRange.first

  /**
   * Kept so the current source can be detached from ticketResult before it is replaced or before
   * the ticket is deleted.
   */
  private var ticketSrc: LiveData<Ticket> = MutableLiveData()

  private val ticketResult: MediatorLiveData<Ticket> = MediatorLiveData()

  private val _navEvs2: LiveEvent<UnitEvent> = LiveEvent()

  /**
   * Data
   */
  val observableCost = ObservableFloat(cost)

  val observableColumns = ObservableInt(columns)

  val observableValid = ObservableBoolean(valid)

  val observableEditMode = ObservableBoolean(editMode)

  val observableSelectedNumbers = ObservableField(selectedNumbers)

  val observableBonusNumbers = ObservableField(selectedBonusNumbers)

  val observableMultiplier = ObservableInt(multiplier)

  val observableDrawCount = ObservableInt(drawCount)

  val observableConsecutiveNumbers = ObservableInt(consecutiveNumbers)

  val observableGameTypes = ObservableField(gameTypes)

  val observableLottery = ObservableField(lottery)

  /**
   * Slider values are truncated by toInt (2.9 becomes 2), and the listener ignores fromUser, so
   * changes made in code also trigger validation.
   */
  val multiplierListener = object : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
      setMultiplier(value.toInt())
    }
  }

  val consecutiveNumbersListener = object : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
      setConsecutiveNumbers(value.toInt())
    }
  }

  val drawCountListener = object : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
      setDrawCount(value.toInt())
    }
  }

  init {
    // A ticketId of 0 or below leaves the screen in creation mode with default values.
    if (ticketId > 0) {
      setEditMode(true)
      loadTicket()
    }
  }


  /**
   * Private API.
   */
  private fun resetCost() {
    cost = 0F
    observableCost.set(cost)
  }

  private fun deleteTicket(t: Ticket) {
    // Stops observing the ticket first, so its removal is not taken for a lost ticket (error toast
    // and a second back navigation).
    ticketResult.removeSource(ticketSrc)
    // The continuation goes straight to the deleter; the toast and navigation run only after it
    // resumes, back on the main dispatcher.
    viewModelScope.launch(dispatchers.mainDispatcher) {
      withContext(dispatchers.ioDispatcher) {
        suspendCoroutineUninterceptedOrReturn<Unit> { deleteTicketUseCase.deleteTicket(t, it) }
      }
      showToast(R.string.toast_ticket_deleted, 0, false)
      // The event is emitted before navigateBack, so its observers see it while the screen is
      // still being left.
      _navEvs2.value = UnitEvent(Unit)
      navigateBack()
    }
  }

  private fun loadTicket() {
    // Detaches any previous source so the mediator never listens to two tickets at once.
    ticketResult.removeSource(ticketSrc)
    ticketSrc = getTicketUseCase.observeTicket(ticketId)
    // MediatorLiveData only observes its sources while it has an active observer, so the ticket
    // loads only once getTicketResultLive is observed.
    ticketResult.addSource(ticketSrc) {
      // A null ticket is treated as lost: error toast, empty state and back navigation.
      if (it == null) {
        showToast(R.string.toast_error_ticket, 0, false)
        uiState.set(Result.Empty.INSTANCE)
        navigateBack()
      } else {
        // Each setter reruns validate, so intermediate runs see a mix of loaded and old values;
        // only the run after setGameTypes sees every loaded field.
        setNumbers(it.selections)
        setBonusNumbers(it.bonusSelections)
        setConsecutiveNumbers(it.consecutiveNumbers)
        setMultiplier(it.multiplier)
        setDrawCount(it.drawCount)
        setGameTypes(it.types)
        uiState.set(Result.Content.INSTANCE)
        // Emitted only after all fields are applied, so observers see the state already filled in.
        ticketResult.value = it
      }
    }
  }

  private fun saveTicket(t: Ticket) {
    viewModelScope.launch(dispatchers.mainDispatcher) {
      withContext(dispatchers.ioDispatcher) {
        // Same sequence as delete: save on IO, then toast, navigation event and back navigation on
        // main.
        suspendCoroutineUninterceptedOrReturn<Unit> { addTicketUseCase.saveTicket(t, it) }
      }
      showToast(R.string.toast_ticket_saved, 0, false)
      _navEvs2.value = UnitEvent(Unit)
      navigateBack()
    }
  }

  private fun setBonusNumbers(bonusNumbers: List<Int>) {
    this.selectedBonusNumbers = bonusNumbers
    observableBonusNumbers.set(bonusNumbers)
    validate()
  }

  /**
   * Columns, cost, edit mode and valid do not trigger validate, because validate itself is what
   * sets columns, cost and valid.
   */
  private fun setColumns(value: Int) {
    columns = value
    observableColumns.set(value)
  }

  private fun setConsecutiveNumbers(value: Int) {
    consecutiveNumbers = value
    observableConsecutiveNumbers.set(value)
    validate()
  }

  private fun setCost(value: Float) {
    cost = value
    observableCost.set(value)
  }

  private fun setDrawCount(value: Int) {
    drawCount = value
    observableDrawCount.set(value)
    validate()
  }

  private fun setEditMode(value: Boolean) {
    this.editMode = value
    observableEditMode.set(value)
  }

  private fun setGameTypes(value: List<Super3GameTypes>) {
    gameTypes = value
    observableGameTypes.set(value)
    validate()
  }

  private fun setMultiplier(value: Int) {
    multiplier = value
    observableMultiplier.set(value)
    validate()
  }

  /**
   * Neither minimum setter revalidates; the minimums only change how many numbers the random
   * pickers draw.
   */
  fun setMinBonusNumbers(value: Int) {
    minBonusNumbers = value
  }

  fun setMinNumbers(value: Int) {
    minNumbers = value
  }

  private fun setNumbers(numbers: List<Int>) {
    selectedNumbers = numbers
    observableSelectedNumbers.set(numbers)
    validate()
  }

  private fun setValid(value: Boolean) {
    this.valid = value
    observableValid.set(value)
  }

  private fun updateCost() {
    // Returns a pair whose first value is the cost and whose second value is the column count.
    val res = TicketTools.getCostAndColumns(
        selectedNumbers,
        selectedBonusNumbers,
        lottery,
        multiplier,
        consecutiveNumbers,
        drawCount,
        gameTypes,
        0.5f
    )
    setCost(res.first)
    setColumns(res.second)
  }

  /**
   * Validate ticket.
   */
  private fun validate() {
    // Zeroing first means every early return leaves cost at 0.
    resetCost()
    when (lottery) {
      is JokerLottery, is LottoLottery, is Extra5Lottery -> {
        // Check if user has selected enough numbers.
        if (selectedNumbers.size < lottery.numCountSelectionRange.first) {
          setValid(false)
          return
        }
        // Example: Joker needs both ranges met; with enough numbers but too few bonus numbers the
        // ticket stays invalid.
        if (selectedBonusNumbers.size < lottery.numCountSelectionBonusRange.first) {
          setValid(false)
          return
        }
      }
      is ProtoLottery -> {
        // Check if user has selected enough numbers.
        if (selectedNumbers.size < lottery.numCount || selectedNumbers.contains(-1)) {
          setValid(false)
          return
        }
      }
      is Super3Lottery -> {
        if (gameTypes.isEmpty()) {
          setValid(false)
          return
        }
        if (selectedNumbers.isEmpty()) {
          setValid(false)
          return
        }
        // OneDigit requires every selection in the same column; TwoDigits requires two columns and
        // Ordered or AnyOrder three, each checked through TicketTools.
        if (gameTypes.contains(Super3GameTypes.OneDigit.INSTANCE)
            && !TicketTools.isSuper3TicketAllSelectionsInTheSameColumn(selectedNumbers)
        ) {
          setValid(false)
          return
        }
        if (gameTypes.contains(Super3GameTypes.TwoDigits.INSTANCE)
            && !TicketTools.isSuper3TicketColumnsSelected(selectedNumbers, 2)
        ) {
          setValid(false)
          return
        }
        if ((gameTypes.contains(Super3GameTypes.Ordered.INSTANCE)
                || gameTypes.contains(Super3GameTypes.AnyOrder.INSTANCE))
            && !TicketTools.isSuper3TicketColumnsSelected(selectedNumbers, 3)
        ) {
          setValid(false)
          return
        }
      }
      else -> return
    }
    // Cost and columns are updated before valid flips to true, so bound views never see a valid
    // ticket with stale totals.
    updateCost()
    setValid(true)
  }

  /**
   * Handle mechanism to have it either checked or unchecked.
   */
  fun toggleAnyOrder() {
    // Ordered and AnyOrder may be combined, while OneDigit and TwoDigits are dropped. Example:
    // [Ordered] becomes [Ordered, AnyOrder], that becomes [Ordered] again, [AnyOrder] becomes [],
    // and [OneDigit] becomes [AnyOrder].
    if (gameTypes.contains(Super3GameTypes.AnyOrder.INSTANCE)) {
      if (!gameTypes.contains(Super3GameTypes.Ordered.INSTANCE)) {
        gameTypes = listOf()
      } else {
        gameTypes = listOf(Super3GameTypes.Ordered.INSTANCE)
      }
    } else if (gameTypes.contains(Super3GameTypes.Ordered.INSTANCE)) {
      gameTypes = listOf(Super3GameTypes.Ordered.INSTANCE, Super3GameTypes.AnyOrder.INSTANCE)
    } else {
      gameTypes = listOf(Super3GameTypes.AnyOrder.INSTANCE)
    }
    setGameTypes(gameTypes)
  }

  fun toggleOneDigit() {
    // Turning this on replaces every other type; turning it off leaves an empty list, which
    // validate rejects.
    if (gameTypes.contains(Super3GameTypes.OneDigit.INSTANCE)) {
      gameTypes = listOf()
    } else {
      gameTypes = listOf(Super3GameTypes.OneDigit.INSTANCE)
    }
    setGameTypes(gameTypes)
  }

  fun toggleOrdered() {
    // Mirror of toggleAnyOrder with the two roles swapped: [AnyOrder] becomes [Ordered, AnyOrder]
    // and [Ordered] becomes [].
    if (gameTypes.contains(Super3GameTypes.Ordered.INSTANCE)) {
      if (!gameTypes.contains(Super3GameTypes.AnyOrder.INSTANCE)) {
        gameTypes = listOf()
      } else {
        gameTypes = listOf(Super3GameTypes.AnyOrder.INSTANCE)
      }
    } else if (gameTypes.contains(Super3GameTypes.AnyOrder.INSTANCE)) {
      gameTypes = listOf(Super3GameTypes.Ordered.INSTANCE, Super3GameTypes.AnyOrder.INSTANCE)
    } else {
      gameTypes = listOf(Super3GameTypes.Ordered.INSTANCE)
    }
    setGameTypes(gameTypes)
  }

  fun toggleTwoDigits() {
    // Like toggleOneDigit, this is exclusive: switching on clears the other types, switching off
    // leaves none.
    if (gameTypes.contains(Super3GameTypes.TwoDigits.INSTANCE)) {
      gameTypes = listOf()
    } else {
      gameTypes = listOf(Super3GameTypes.TwoDigits.INSTANCE)
    }
    setGameTypes(gameTypes)
  }

  /**
   * Ticket edit bindings.
   */
  fun randomBonusNumbers() {
    analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_RANDOM_BONUS_NUMBERS, lottery.name))
    // Draws as many bonus numbers as minBonusNumbers, which starts at the bottom of the bonus
    // range.
    setBonusNumbers(TicketTools.randomNumbers(lottery, true, minBonusNumbers))
  }

  fun randomNumbers() {
    analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_RANDOM_NUMBERS, lottery.name))
    // Super3 draws one number per column its game type needs: 2 for TwoDigits, 1 for OneDigit,
    // otherwise 3, including when no type is selected.
    val size = when (lottery) {
      is Super3Lottery -> when {
        gameTypes.contains(Super3GameTypes.TwoDigits.INSTANCE) -> 2
        gameTypes.contains(Super3GameTypes.OneDigit.INSTANCE) -> 1
        else -> 3
      }
      else -> minNumbers
    }
    setNumbers(TicketTools.randomNumbers(lottery, false, size))
  }

  fun save() {
    if (multiplier > 1) {
      analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_MULTIPLIER_CHANGE, lottery.name))
    }
    if (consecutiveNumbers > 1) {
      analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_CONSECUTIVE_NUMBERS_CHANGE, lottery.name))
    }
    if (drawCount > 1) {
      analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_DRAW_COUNT_CHANGE, lottery.name))
    }
    analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_SAVE_TICKET, lottery.name))
    // Numbers and bonus numbers are copied into new mutable lists; columns is the last value
    // computed by updateCost.
    val ticket = Ticket(
        ticketId,
        lottery,
        when (lottery) {
          is JokerLottery, is LottoLottery, is Extra5Lottery, is Super3Lottery -> selectedNumbers.toMutableList()
          else -> selectedNumbers.toMutableList()
        },
        selectedBonusNumbers.toMutableList(),
        columns,
        drawCount,
        multiplier,
        consecutiveNumbers,
        gameTypes
    )
    saveTicket(ticket)
  }

  fun selectAll(isBonus: Boolean) {
    when {
      isBonus -> {
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_CHECK_ALL_BONUS_NUMBERS, lottery.name))
        // Both branches log their own event and then replace the whole selection with every number
        // the lottery allows.
        setBonusNumbers(TicketTools.selectAll(lottery, isBonus))
      }
      else -> {
        analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_CHECK_ALL_NUMBERS, lottery.name))
        setNumbers(TicketTools.selectAll(lottery, false))
      }
    }
  }

  fun onDeleteClick() {
    analytics.logEvent(AnalyticsEvents.INSTANCE.ticketActionEvent(TicketAction.ON_DELETE_TICKET, lottery.name))
    // Only the id is needed for deletion; deleteTicket detaches the observed source before the
    // delete runs.
    deleteTicket(Ticket(ticketId))
  }

  override fun onSelectionsChanged(
    numbers: List<Int>,
    isBonusSelection: Boolean
  ) {
    // Routes picker changes to the matching setter, which revalidates and recomputes cost.
    if (isBonusSelection) {
      setBonusNumbers(numbers)
    } else {
      setNumbers(numbers)
    }
  }

  /**
   * Emits only after a stored ticket has loaded successfully, and observing it is what activates
   * the load.
   */
  fun getTicketResultLive(): MediatorLiveData<Ticket> = ticketResult
}
