package com.sollevel.feature_lottery_details.draw_list

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents.DrawAction as AnalyticsAction
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.time.DateExtensionsKt.asCalendar
import app.lottery.nav.GlobalDirections
import app.binding.StringResources
import ui.list.CurrentDates.now as today
import ui.list.CurrentDates.getYesterday as yesterday
import app.ui.base.BaseViewModel
import app.core.AppDispatchers
import app.repository.utils.Resource
import app.repository.utils.DateFormatting.toBackendFormat as formatDate
import app.repository.utils.DateFormatting.toHumanDate as formatDisplayDate
import result.extensions.ResultCallbacks.onError
import result.extensions.ResultCallbacks.onLoading
import result.extensions.ResultCallbacks.onSuccess
import com.sollevel.core.model.Result
import com.sollevel.feature_lottery_details.R
import com.sollevel.feature_lottery_details.domain.GetDrawsUseCase
import com.sollevel.model.Draw
import com.sollevel.model.Filter
import com.sollevel.model.Lottery
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class DrawListViewModel(
    val lottery: Lottery,
    private val getDrawsUseCase: GetDrawsUseCase,
    private val dispatchers: AppDispatchers,
    private val analytics: AnalyticsTracker,
    stringResolver: StringResources
) : BaseViewModel(stringResolver) {

    /**
     * Current filter.
     * Passed to [getDrawsUseCase] to filter draws.
     * Defaults to last 50 [Draw]s.
     */
    var filter: Filter = Filter.LastFilter(50)
        /**
         * Changed only through applyFilter, which also reloads the draws.
         */
        private set

    private var drawsSource: LiveData<Resource<List<Draw>>> = MutableLiveData()
    private var syncJob: Job? = null
    val draws: MediatorLiveData<List<Draw>> = MediatorLiveData()

    val errorMessage: ObservableField<String> = ObservableField()

    /**
     * The order of entries is the index order used by onFilterSelected.
     */
    val filtersMap = arrayListOf(
        Pair(Filter.TodayFilter.INSTANCE, R.string.text_filter_today),
        Pair(Filter.YesterdayFilter.INSTANCE, R.string.text_filter_yday),
        Pair(Filter.LastFilter(20), R.string.text_filter_last20),
        Pair(Filter.LastFilter(50), R.string.text_filter_last50),
        Pair(Filter.LastFilter(100), R.string.text_filter_last100),
        Pair(Filter.DateFilter(""), R.string.text_filter_date),
        Pair(Filter.IdFilter(0), R.string.text_filter_id)
    )

    init {
        // The first load uses the default filter of the last 50 draws.
        sync()
    }

    /**
     * Logs the click and navigates to the selected [draw].
     *
     * @property draw The [Draw] selected by the user
     */
    fun onDrawClicked(draw: Draw) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.drawActionEvent(AnalyticsAction.ON_DRAW, draw.lottery.name))
        // The carousel is opened with the draw's own lottery id rather than the lottery of this
        // view model.
        navigate(GlobalDirections.factory.actionDrawCarouselFragment(draw.lottery.lotteryId, draw.id, 0))
    }

    /**
     * Applies a [Filter.DateFilter] for the selected date.
     * Invokes [errorMessage] with the formatted date.
     *
     * @property datetime The [Calendar] instance indicating a date.
     */
    fun onDateSelected(datetime: Calendar) {
        // The display text comes from the same formatted date that goes into the filter, so the
        // message always matches the applied date.
        applyFilter(
            Filter.DateFilter(formatDate(datetime)),
            formatDisplayDate(formatDate(datetime), false)
        )
    }

    /**
     * Applies a [Filter.IdFilter] for a single draw id.
     * Invokes [errorMessage] with the draw id label.
     *
     * @property drawId A number indicating a draw's unique id.
     */
    fun onDrawIdSelected(context: Context, drawId: Int) {
        // The message uses the context passed in by the caller, so it is resolved at selection
        // time.
        val message = context.getString(R.string.format_draw_id, drawId)
        applyFilter(
            Filter.IdFilter(drawId),
            message
        )
    }

    /**
     * Trigger [DrawListAction.SHOW_FILTERS] for user to select a [Filter]
     */
    fun onOpenSearchFilters() {
        analytics.logEvent(AnalyticsEvents.INSTANCE.drawActionEvent(AnalyticsAction.ON_OPEN_DRAW_SEARCH_FILTERS, ""))
        trigger(DrawListAction.SHOW_FILTERS, null)
    }

    /**
     * Handles the filter of [filtersMap] that the user selected.
     * Date and id filters first ask the user for a value.
     *
     * @property index The position of the selected filter in [filtersMap]
     */
    fun onFilterSelected(context: Context, index: Int) {
        // An index outside filtersMap throws IndexOutOfBoundsException here.
        val uAppliedFilter = filtersMap[index].first

        // A wrapper of values that is passed on to filter draws
        val localFilter = when (uAppliedFilter) {

            is Filter.TodayFilter -> Filter.DateFilter(
                formatDate(
                    asCalendar(today())
                )
            )

            is Filter.YesterdayFilter -> Filter.DateFilter(
                formatDate(
                    asCalendar(yesterday())
                )
            )

            // A date filter needs a date, so the user has to select one first.
            is Filter.DateFilter -> {
                // The date entry in filtersMap holds an empty date and is never applied; the
                // picker result comes back through onDateSelected.
                trigger(DrawListAction.SHOW_DATE_PICKER_DIALOG, null)
                return
            }

            // An id filter needs an id, so the user has to select one first.
            is Filter.IdFilter -> {
                // The id entry holds id 0 and is never applied; the chosen id comes back through
                // onDrawIdSelected.
                trigger(DrawListAction.SHOW_DRAW_ID_PICKER_DIALOG, null)
                return
            }

            else -> {
                // Only the LastFilter entries reach this branch, and they are applied unchanged.
                filtersMap[index].first
            }
        }

        // Today and yesterday are sent as date filters, but the message uses the label of the
        // selected entry.
        applyFilter(
            localFilter,
            context.getString(filtersMap[index].second)
        )
    }

    /**
     * Helper function to apply filters.
     * Logs the filter and applies it to the class variable [filter].
     * Also, invokes [errorMessage] with the new message to notify user about the new filter.
     * Calls [sync] to sync the data model with respect to the new [filter].
     *
     * @property filter         The Filter to apply (replace).
     * @property message        The message to pass to [errorMessage].
     */
    private fun applyFilter(filter: Filter, message: String) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.drawActionEvent(AnalyticsAction.ON_DRAW_FILTER, filter.name))
        // The filter must be set before sync, because sync reads it when it loads the new source.
        this.filter = filter
        postMessage(message)
        sync()
    }

    /**
     * Helper method to invoke [errorMessage] with a new String message which
     * notifies user about a change upon the current filter.
     *
     * @param message The [String] to pass to [errorMessage].
     */
    private fun postMessage(message: String) {
        errorMessage.set(message)
    }

    /**
     * Stops observing the previous draws source, loads a new one for the current [lottery]
     * and [filter] and observes it, updating [draws] and the UI state.
     */
    private fun sync() =
        viewModelScope.launch(dispatchers.getMainDispatcher()) {

            // Detach the previous source before replacing it, so results from an earlier filter
            // stop reaching draws once a new sync starts.
            draws.removeSource(drawsSource)
            withContext(dispatchers.getIoDispatcher()) {
                // Only the use-case call runs on the IO dispatcher; the assignment is read back
                // and addSource is called on the main dispatcher, which MediatorLiveData requires.
                drawsSource = getDrawsUseCase(lottery, filter)
            }
            drawsSource.let {
                draws.addSource(it) { result ->
                    onError(result) {
                        // On error, cached draws that are already shown are kept: the full error
                        // state appears only when nothing was loaded, otherwise the content stays
                        // and a cache toast is shown.
                        if (draws.value.isNullOrEmpty()) {
                            showToast(R.string.toast_error, 0, false).also {
                                uiState.set(Result.Error(stringResolver.resolveString(R.string.text_error)))
                            }
                        } else {
                            uiState.set(Result.Content.INSTANCE).also {
                                showToast(R.string.toast_error_data_from_cache, 0, false)
                            }
                        }
                    }
                    // A loading resource may carry data; when present it is pushed to draws before
                    // the loading state is set.
                    onLoading(result) { result ->
                        result?.let { draws.value = it }
                        uiState.set(Result.Loading.INSTANCE)
                    }
                    onSuccess(result) {
                        // An empty successful list is shown as an error state with the no-draws
                        // text, and draws keeps its previous value.
                        if (it.isEmpty()) {
                            uiState.set(Result.Error(stringResolver.resolveString(R.string.text_no_draws)))
                        } else {
                            draws.value = it
                            uiState.set(Result.Content.INSTANCE)
                        }
                    }
                }
            }
        }.also {
            syncJob?.cancel()
            syncJob = it
        }
}
