/*
 * Loads lottery statistics for one lottery and publishes them, sorted, for a stats screen. The
 * init block starts sync, which fetches a LiveData source on the IO dispatcher and feeds each
 * resource into the UI state and the stored item list. Two pieces of shared state, the sort order
 * and the delays/occurrences mode, pick the comparator. Each change to either, and each successful
 * load, re-sorts the stored list, pushes it to itemsLiveData and recomputes the max/min figures.
 * Public actions log an analytics event before changing state.
 */
package app.stats

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.binding.StringConstants
import app.binding.StringResources
import app.core.AppDispatchers
import app.repository.utils.Resource
import app.stats.domain.GetStatsUseCase
import app.ui.base.BaseViewModel
import com.sollevel.core.model.Result
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.StatsHeader
import com.sollevel.model.StatsItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.extensions.ResultCallbacks.onError
import result.extensions.ResultCallbacks.onLoading
import result.extensions.ResultCallbacks.onSuccess
import kotlin.collections.List

class StatsViewModel(
    val lottery: Lottery,
    private val getStatsUseCase: GetStatsUseCase,
    private val dispatchers: AppDispatchers,
    private val analytics: AnalyticsTracker,
    stringResolver: StringResources,
) : BaseViewModel(stringResolver) {

    /**
     * Chooses between the delay fields and the occurrence fields when sortItems picks a
     * comparator.
     */
    private var delaysMode = false

    /**
     * These figures are recomputed by updateStatistics after every sort and stay 0 while the list
     * is empty.
     */
    var maxOccurrences = 0
        private set
    var minBonusOccurrences = 0
        private set
    var maxDelays = 0
        private set
    var maxBonusDelays = 0
        private set

    val header = MediatorLiveData<StatsHeader>()

    /** Keep the raw non-filtered data */
    private var items: List<StatsItem> = emptyList()

    /** Actual data source */
    private var statsSource: LiveData<Resource<Pair<StatsHeader, List<StatsItem>>>> =
        MutableLiveData()

    /** Sorted data flow */
    val itemsLiveData: MediatorLiveData<List<StatsItem>> = MediatorLiveData()
    /**
     * Mirrors delaysMode for observers, and is updated together with it in setDelaysMode.
     */
    val delaysModeLiveData = MediatorLiveData<Boolean>()

    val optionsVisible = ObservableBoolean(false)
    val caption = ObservableField<String>()

    /**
     * Starts descending, so the first successful load is sorted by occurrences, highest first.
     */
    private var sorting: SortOrder = SortOrder.Descending.INSTANCE

    init {
        // Gives header observers an empty header before any data arrives.
        header.value = StatsHeader()
        sync()
        delaysModeLiveData.value = false
    }

    /**
     * Re-sorts at once, so the visible list follows the mode switch without reloading.
     */
    private fun setDelaysMode(enabled: Boolean) {
        delaysMode = enabled
        delaysModeLiveData.value = enabled
        sortItems()
    }

    private fun setSorting(sortOrder: SortOrder) {
        sorting = sortOrder
        sortItems()
    }

    private fun setCaption(text: String) = caption.set(text)

    private fun sync() {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            // Detaches the previous source so it can no longer push into itemsLiveData after the
            // field is reassigned. On the first run the initial MutableLiveData was never added,
            // and MediatorLiveData ignores removing an unknown source.
            itemsLiveData.removeSource(statsSource)
            // Only the use-case call runs on the IO dispatcher. Adding the source below happens
            // back on the main dispatcher, as MediatorLiveData requires.
            withContext(dispatchers.ioDispatcher) { statsSource = getStatsUseCase(lottery) }

            itemsLiveData.addSource(statsSource) { resource ->
                onError(resource) {
                    showToast(StringRes.toast_error, 0, false)
                    uiState.set(Result.Error(stringResolver.resolveString(StringRes.text_stats_error)))
                }
                onLoading(resource) {
                    uiState.set(Result.Loading.INSTANCE)
                }
                onSuccess(resource) { data ->
                    if (data.second.isNullOrEmpty()) {
                        uiState.set(Result.Error(stringResolver.resolveString(StringRes.text_stats_error)))
                    } else {
                        // Update data source
                        header.value = data.first
                        // Replaces the stored list, then sorts it with the current order and mode
                        // before marking the state as content.
                        items = data.second
                        sortItems()
                        uiState.set(Result.Content.INSTANCE)
                    }
                }
            }
        }
    }

    private fun updateStatistics() {
        // maxByOrNull returns null for an empty list, hence the 0 fallback.
        maxOccurrences = items.maxByOrNull { it.occurrences }?.occurrences ?: 0
        // Result is not used
        items.maxByOrNull { it.bonusOccurrences }?.bonusOccurrences
        // Keeps items where both counts are positive, picks the one whose smaller count is lowest,
        // and stores that item's bonusOccurrences. For (occ 5, bonus 2) and (occ 1, bonus 7) the
        // smaller counts are 2 and 1, so the result is 7.
        minBonusOccurrences = items
            .filter { it.occurrences > 0 && it.bonusOccurrences > 0 }
            .minByOrNull { it.occurrences.coerceAtMost(it.bonusOccurrences) }?.bonusOccurrences ?: 0
        maxDelays = items.maxByOrNull { it.delays }?.delays ?: 0
        maxBonusDelays = items.maxByOrNull { it.bonusDelays }?.bonusDelays ?: 0
    }

    /**
     * Sort items with a mode and an order.
     */
    private fun sortItems() {
        // Each order maps to two comparators; delaysMode decides which field is compared.
        val comparator = when (sorting) {
            SortOrder.Descending.INSTANCE -> if (delaysMode) DelaysDescComparator() else OccurrencesDescComparator()
            SortOrder.Ascending.INSTANCE -> if (delaysMode) DelaysAscComparator() else OccurrencesAscComparator()
            SortOrder.BonusDescending.INSTANCE -> if (delaysMode) BonusDelaysDescComparator() else BonusOccurrencesDescComparator()
            SortOrder.BonusAscending.INSTANCE -> if (delaysMode) BonusDelaysAscComparator() else BonusOccurrencesAscComparator()
            else -> throw NoWhenBranchMatchedException()
        }
        // sortedWith is stable and items keeps the sorted result. Equal values therefore keep the
        // order left by the previous sort.
        items = items.sortedWith(comparator)
        itemsLiveData.value = items
        // Runs after sorting, though the max/min results do not depend on the order.
        updateStatistics()
    }

    /**
     * Returns labels at the same indexes as getSortingOptions: two when the lottery has no bonus
     * numbers, four otherwise. The last two depend on whether the lottery is a JokerLottery or a
     * LottoLottery.
     */
    fun getSortingLabels(context: Context): List<String> {
        return if (lottery.bonusNumCount == 0) {
            listOf(
                context.getString(StringRes.text_sort_desc),
                context.getString(StringRes.text_sort_asc)
            )
        } else {
            listOf(
                context.getString(StringRes.text_sort_desc),
                context.getString(StringRes.text_sort_asc),

                context.getString(
                    when (lottery) {
                        is JokerLottery -> {
                            StringRes.text_sort_joker_desc
                        }
                        is LottoLottery -> {
                            StringRes.text_sort_lotto_desc
                        }
                        else -> StringRes.text_all
                    }
                ),
                context.getString(
                    when (lottery) {
                        is JokerLottery -> {
                            StringRes.text_sort_joker_asc
                        }
                        is LottoLottery -> {
                            StringRes.text_sort_lotto_asc
                        }
                        else -> StringConstants.transparent
                    }
                )
            )
        }
    }

    /**
     * Gives two options when bonusNumCount is 0, otherwise adds the two bonus orders, matching
     * getSortingLabels index for index.
     */
    fun getSortingOptions(): List<SortOrder> {
        return if (lottery.bonusNumCount == 0) {
            listOf(SortOrder.Descending.INSTANCE, SortOrder.Ascending.INSTANCE)
        } else {
            listOf(
                SortOrder.Descending.INSTANCE,
                SortOrder.Ascending.INSTANCE,
                SortOrder.BonusDescending.INSTANCE,
                SortOrder.BonusAscending.INSTANCE
            )
        }
    }

    /**
     * Passes the current order along with the action.
     */
    fun openSortingOptions() = trigger(StatsAction.SHOW_SORTING_OPTIONS, sorting)

    /**
     * Logs the order's queryValue, then sets the caption before re-sorting.
     */
    fun applySorting(statsSorting: SortOrder, caption: String) {
        analytics.logEvent(AnalyticsEvents.INSTANCE.lotteryActionEvent(AnalyticsEvents.LotteryAction.ON_LOTTERY_STATS_SORT, statsSorting.queryValue))
        setCaption(caption)
        setSorting(statsSorting)
    }

    /**
     * Logs the mode as "delays" before switching.
     */
    fun showDelaysMode() {
        analytics.logEvent(AnalyticsEvents.INSTANCE.lotteryActionEvent(AnalyticsEvents.LotteryAction.ON_LOTTERY_STATS_LIST_MODE, "delays"))
        setDelaysMode(true)
    }

    /**
     * Logs the mode as "occurrences" before switching.
     */
    fun showOccurrencesMode() {
        analytics.logEvent(AnalyticsEvents.INSTANCE.lotteryActionEvent(AnalyticsEvents.LotteryAction.ON_LOTTERY_STATS_LIST_MODE, "occurrences"))
        setDelaysMode(false)
    }

    // <editor-fold desc="Comparators">

    private class OccurrencesDescComparator : Comparator<StatsItem> {
        /**
         * Descending order comes from comparing the second argument to the first. For 3 versus 7,
         * 7.compareTo(3) is positive, so the item with 7 comes first.
         */
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p1.occurrences.compareTo(p0.occurrences)
        }
    }

    private class DelaysDescComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p1.delays.compareTo(p0.delays)
        }
    }

    /**
     * Ascending comparators compare the first argument to the second, giving natural order.
     */
    private class OccurrencesAscComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p0.occurrences.compareTo(p1.occurrences)
        }
    }

    private class DelaysAscComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p0.delays.compareTo(p1.delays)
        }
    }

    /**
     * The bonus comparators follow the same pattern, but on the bonus fields.
     */
    private class BonusOccurrencesDescComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p1.bonusOccurrences.compareTo(p0.bonusOccurrences)
        }
    }

    private class BonusDelaysDescComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p1.bonusDelays.compareTo(p0.bonusDelays)
        }
    }

    private class BonusOccurrencesAscComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p0.bonusOccurrences.compareTo(p1.bonusOccurrences)
        }
    }

    private class BonusDelaysAscComparator : Comparator<StatsItem> {
        override fun compare(p0: StatsItem, p1: StatsItem): Int {
            return p0.bonusDelays.compareTo(p1.bonusDelays)
        }
    }

    // </editor-fold>
}
