/*
 * Loads the latest draw for five lotteries and publishes them to the lottery list screen. On init
 * and on each refresh, every lottery is synced in its own coroutine. That coroutine detaches the
 * old LiveData source from the mediator, loads a new source on the IO dispatcher, and attaches an
 * observer for that lottery. Observers write results into a fixed five-slot list, where a
 * placeholder draw with id 0 marks a slot not loaded yet. The list is published only once no slot
 * is a placeholder, or as-is when an error occurs.
 */
package com.sollevel.feature_lottery_list

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads.NativeAdItem
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvents.LotteryAction
import app.binding.StringResources
import ui.list.CurrentDates
import app.config.AppRemoteConfig
import app.core.AppDispatchers
import app.repository.utils.Resource
import result.extensions.ResultCallbacks.onError
import result.extensions.ResultCallbacks.onLoading
import result.extensions.ResultCallbacks.onSuccess
import app.lottery.nav.GlobalDirections
import app.time.DateFormats
import app.ui.base.BaseViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.sollevel.core.model.Result
import com.sollevel.feature_lottery_list.model.DrawLoader
import com.sollevel.model.Draw
import com.sollevel.model.Extra5Lottery
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.model.Super3Lottery
import com.onesignal.OneSignal
import com.sollevel.feature_lottery_list.model.loadDraws
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date

class LotteryListViewModel constructor(
    private val getLastDrawUseCase: DrawLoader,
    private val dispatchers: AppDispatchers,
    private val remoteConfigRepository: AppRemoteConfig,
    private val analytics: AnalyticsTracker,
    stringResolver: StringResources
) : BaseViewModel(stringResolver) {

    /**
     * Mediator fed by each lottery's source; its value is set only once all five slots hold loaded
     * draws, so the screen never gets a partial list from it.
     */
    val drawsLiveData = MediatorLiveData<List<Draw>>()
    /**
     * Also receives the partial list on error, so loaded draws still show after a failure.
     */
    val displayedDraws = MutableLiveData<List<Draw>>()

    /**
     * Each starts as an empty MutableLiveData so the first sync has something to remove; sync
     * replaces it with the loaded source.
     */
    private var jokerDrawLiveData: LiveData<Resource<Draw>> = MutableLiveData()
    private var lottoDrawLiveData: LiveData<Resource<Draw>> = MutableLiveData()
    private var protoDrawLiveData: LiveData<Resource<Draw>> = MutableLiveData()
    private var extra5DrawLiveData: LiveData<Resource<Draw>> = MutableLiveData()
    private var super3DrawLiveData: LiveData<Resource<Draw>> = MutableLiveData()
    /**
     * Last source attached per lottery, so a repeated sync can detach it before adding the new
     * one.
     */
    private val attachedSources = mutableMapOf<Lottery, LiveData<Resource<Draw>>>()

    // Empty placeholder draws (id 0), replaced as each lottery loads
    private val draws = mutableListOf(
        Draw(lottery = JokerLottery.INSTANCE),
        Draw(lottery = LottoLottery.INSTANCE),
        Draw(lottery = ProtoLottery.INSTANCE),
        Draw(lottery = Extra5Lottery.INSTANCE),
        Draw(lottery = Super3Lottery.INSTANCE)
    )

    /**
     * Maps each lottery to its slot in draws; syncAllLotteries also walks this map, in insertion
     * order.
     */
    private val lotteryIndexes: Map<Lottery, Int> = mapOf(
        JokerLottery.INSTANCE to 0,
        LottoLottery.INSTANCE to 1,
        ProtoLottery.INSTANCE to 2,
        Extra5Lottery.INSTANCE to 3,
        Super3Lottery.INSTANCE to 4
    )

    /**
     * One instance per attached source, so the lottery it writes into is fixed when the source is
     * added.
     */
    private inner class LotteryDrawObserver(private val lottery: Lottery) : Observer<Resource<Draw>> {
        override fun onChanged(resource: Resource<Draw>) {
            // On error the list published to displayedDraws may still contain placeholders for
            // lotteries not loaded yet.
            onError(resource) {
                showToast(R.string.toast_error_data_from_cache, 0, false)
                uiState.set(Result.Empty.INSTANCE)
                // Show the draws loaded so far
                displayedDraws.value = ArrayList(draws)
            }
            onLoading(resource) {
                // After a first full load the slots are never reset, so on a refresh this is true
                // and the previous list is republished while loading.
                val allResourcesLoaded = draws.all { it.id != 0 }

                if (allResourcesLoaded) {
                    drawsLiveData.value = ArrayList(draws)
                }

                uiState.set(Result.Loading.INSTANCE)
            }
            onSuccess(resource) {
                // getValue throws for a lottery missing from the map; all five lotteries synced
                // here are present.
                val lotteryIndex: Int = lotteryIndexes.getValue(lottery)
                draws[lotteryIndex] = it

                // Example: once Joker and Lotto succeed, slots 2 to 4 still have id 0 and nothing
                // is published; the fifth success publishes the full list.
                val allResourcesFull = draws.all { it.id != 0 }

                if (allResourcesFull) {
                    uiState.set(Result.Content.INSTANCE)
                    // Fresh ArrayList copies, so observers never hold the mutable draws list
                    // itself.
                    drawsLiveData.value = ArrayList(draws)
                    displayedDraws.value = ArrayList(draws)
                    updateLastSyncTime(CurrentDates.now().time)
                }
            }
        }
    }

    val lastSyncTime = ObservableField("")

    val adPosition: Int = remoteConfigRepository.nativeAdPosition

    /**
     * Example: with adPosition 2 and five draws, the ad goes in at index 2 for six items. A
     * position equal to items.size appends it, a negative or larger one drops it, and a null ad
     * returns just the draws.
     */
    fun buildItemsWithAd(ad: NativeAd?, items: List<Draw>): List<Any> {
        val itemsWithAd: MutableList<Any> = ArrayList()
        itemsWithAd.addAll(items)
        ad?.let {
            if (adPosition >= 0 && adPosition <= items.size) {
                itemsWithAd.add(adPosition, NativeAdItem(adPosition, ad))
            }
        }
        return itemsWithAd.toList()
    }

    init {
        remoteConfigRepository.isNativeAdBigInLotteryList
        // Starts loading as soon as the view model is created.
        syncAllLotteries()
    }

    fun openLastDraw(lastDraw: Draw) {
        // Tags the user with the lottery name before logging the event and navigating.
        OneSignal.sendTag(lastDraw.lottery.name, "true")
        analytics.logEvent(
            AnalyticsEvents.INSTANCE.lotteryActionEvent(
                LotteryAction.ON_LAST_DRAW_OF_LOTTERY,
                lastDraw.lottery.name
            )
        )
        // The draw id is passed twice to the carousel action.
        navigate(
            GlobalDirections.factory.actionDrawCarouselFragment(
                lastDraw.lottery.lotteryId,
                lastDraw.id,
                lastDraw.id
            )
        )
    }

    fun openLottery(lottery: Lottery) {
        OneSignal.sendTag(lottery.name, "true")
        analytics.logEvent(
            AnalyticsEvents.INSTANCE.lotteryActionEvent(
                LotteryAction.ON_LOTTERY,
                lottery.name
            )
        )
        navigate(LotteryListFragmentDirections.factory.actionLotteryListToLotteryDetails(lottery.lotteryId))
    }

    /**
     * Re-syncs every lottery; previously loaded draws stay in their slots until replaced.
     */
    fun refresh() {
        syncAllLotteries()
    }

    private fun updateLastSyncTime(timeInMillis: Long) {
        lastSyncTime.set(DateFormats.getTimeFormat().format(Date(timeInMillis)))
    }

    /**
     * Runs on the main dispatcher, so the mediator source changes happen on the main thread, while
     * only the load itself moves to IO.
     */
    private fun sync(lottery: Lottery) = viewModelScope.launch(dispatchers.mainDispatcher) {
        // Detach the previous source before loading a fresh one
        when (lottery) {
            is JokerLottery -> drawsLiveData.removeSource(jokerDrawLiveData)
            is LottoLottery -> drawsLiveData.removeSource(lottoDrawLiveData)
            is ProtoLottery -> drawsLiveData.removeSource(protoDrawLiveData)
            is Extra5Lottery -> drawsLiveData.removeSource(extra5DrawLiveData)
            is Super3Lottery -> drawsLiveData.removeSource(super3DrawLiveData)
        }

        // Only the call to loadDraws and the field assignment run on the IO dispatcher.
        withContext(dispatchers.ioDispatcher) {
            when (lottery) {
                is JokerLottery -> jokerDrawLiveData = getLastDrawUseCase.loadDraws(lottery)
                is LottoLottery -> lottoDrawLiveData = getLastDrawUseCase.loadDraws(lottery)
                is ProtoLottery -> protoDrawLiveData = getLastDrawUseCase.loadDraws(lottery)
                is Extra5Lottery -> extra5DrawLiveData = getLastDrawUseCase.loadDraws(lottery)
                is Super3Lottery -> super3DrawLiveData = getLastDrawUseCase.loadDraws(lottery)
            }
        }

        // Reads back the field just assigned; any other Lottery subtype falls back to the Joker
        // source.
        val liveData = when (lottery) {
            is JokerLottery -> jokerDrawLiveData
            is LottoLottery -> lottoDrawLiveData
            is ProtoLottery -> protoDrawLiveData
            is Extra5Lottery -> extra5DrawLiveData
            is Super3Lottery -> super3DrawLiveData
            else -> jokerDrawLiveData
        }

        // The observer is added only after the IO assignment returns, so it watches the newly
        // loaded source; whichever source was last attached for this lottery is removed first.
        attachedSources.put(lottery, liveData)?.let { drawsLiveData.removeSource(it) }
        // The mediator only delivers source changes to this observer while it is itself observed.
        drawsLiveData.addSource(liveData, LotteryDrawObserver(lottery))
    }

    private fun syncAllLotteries() {
        // Starts one independent coroutine per lottery, so the loads can finish in any order.
        for (entry in lotteryIndexes) {
            sync(entry.key)
        }
    }
}
