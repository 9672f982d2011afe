/*
 * Drives a paged carousel of lottery draws where every groupSize draws are followed by one extra
 * slot, and maps carousel positions to draw numbers and back. On creation it loads the most recent
 * draw count in the background, derives offset and pageSize from it, and posts that count to
 * selectedIndex. The selectedPosition setter turns carouselEnabled off on extra slots. onShare
 * turns the same selectedPosition into a draw request and publishes the result on drawEvent.
 * recentDrawCount stays zero until the load finishes, so any position maths run before then uses
 * zero.
 */
package com.sollevel.feature_draw_details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvents.ShareContent
import app.binding.StringResources
import app.config.AppRemoteConfig
import app.core.AppDispatchers
import result.extensions.ResultCallbacks.onError
import result.extensions.ResultCallbacks.onSuccess
import app.repository.utils.Resource
import app.ui.base.BaseViewModel
import com.sollevel.core.model.Mediator
import com.sollevel.feature_draw_details.usecase.DrawCountUseCase
import com.sollevel.feature_draw_details.usecase.DrawUseCase
import com.sollevel.model.Draw
import com.sollevel.model.Lottery
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawCarouselViewModel(
    private val lottery: Lottery,
    private val getMosRecentDrawUseCase: DrawCountUseCase,
    private val getDrawUseCase: DrawUseCase,
    remoteConfigRepository: AppRemoteConfig,
    private val analytics: AnalyticsTracker,
    private val dispatchers: AppDispatchers,
    stringResolver: StringResources
) : BaseViewModel(stringResolver) {
    var offset = 0
    var pageSize = 0
    private var recentDrawCount = 0
    /**
     * Zero leaves carouselEnabled as it was. Any other value turns the carousel off on an extra
     * slot: with groupSize 5, that is position 5 or 11.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            if (field != 0) {
                carouselEnabled.set(!isGroupEnd(value))
            }
        }
    val lotteryState = ObservableField(lottery)
    val selectedIndex = MutableLiveData<Int>()
    private var drawResource: LiveData<Resource<Draw>> = MutableLiveData()
    val drawEvent: Mediator<Draw> = Mediator()
    val carouselEnabled: ObservableBoolean = ObservableBoolean(true)
    /**
     * Read once at construction. Every slot formula below divides by this value or by this value
     * plus one.
     */
    private val groupSize = remoteConfigRepository.carouselDrawsItemsPerAd


    init {
        syncMostRecentDraw()
    }

    // Adds one extra slot for every full group of draws.
    private fun computeIndex(position: Int, recentDrawCount: Int): Int {
        // The shift is measured from the second argument, then one slot is added for each full
        // group in the difference.
        val assumeIndex = position - recentDrawCount
        return assumeIndex + (assumeIndex / groupSize)
    }

    // Number of extra slots before the given carousel position.
    private fun computeGroupIndex(position: Int): Int {
        return (position + 1) / (groupSize + 1)
    }

    private fun syncMostRecentDraw() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            recentDrawCount = getMosRecentDrawUseCase(lottery)
            if (recentDrawCount > 0) {
                // Example: groupSize 5 and 12 draws give offset 2 and pageSize 14, one extra slot
                // for each full group. With no draws, both keep their earlier values.
                offset = recentDrawCount / groupSize
                pageSize = recentDrawCount + offset
            }
            // Posted even when the count is zero, so observers always receive a first index.
            selectedIndex.postValue(recentDrawCount)
        }
    }

    fun computeCarouselPosition(position: Int): Int {
        val groupIndex = computeGroupIndex(position)
        // Reverses the slot mapping. With 12 draws and groupSize 5, position 0 gives draw 12 and
        // position 7 gives 12 - 7 + 1 = 6, because the extra slot at 5 is skipped.
        return (recentDrawCount - position) + groupIndex
    }

    fun getSelectedPosition(position: Int): Int {
        return when (selectedPosition) {
            // Before any selection, recentDrawCount goes in as the first argument and position as
            // the second. So with 12 draws, groupSize 5 and position 0, the result is 12 + 12/5 =
            // 14.
            0 -> computeIndex(recentDrawCount, position)
            else -> selectedPosition
        }
    }

    fun isGroupEnd(position: Int): Boolean {
        // True for the last slot in each block of groupSize + 1, such as positions 5, 11 and 17
        // for groupSize 5.
        return ((position) + 1) % (groupSize + 1) == 0
    }

    fun onShare() {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            // Detaches the resource from any earlier share before the new one is attached.
            drawEvent.removeSource(drawResource)
            drawResource = withContext(dispatchers.ioDispatcher) {
                // The draw number comes from the current selectedPosition through
                // computeCarouselPosition.
                getDrawUseCase(
                    lottery = lottery,
                    drawNumber = computeCarouselPosition(selectedPosition)

                )
            }
            drawEvent.addSource(drawResource) { result ->
                onSuccess(
                    onError(result) { showToast(R.string.toast_error_share_draw, 0, false) }
                ) {
                        // A non-positive id counts as a failed share, so only draws with a real id
                        // are logged and published.
                        if (it.id > 0) {
                            analytics.logEvent(
                                AnalyticsEvents.INSTANCE.shareEvent(
                                    ShareContent.DRAW
                                )
                            )
                            drawEvent.value = it
                        } else {
                            showToast(R.string.toast_error_share_draw, 0, false)
                        }
                    }
            }
        }
    }
}
