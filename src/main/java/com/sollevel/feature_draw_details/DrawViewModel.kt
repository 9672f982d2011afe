/*
 * Loads one draw and its prize list for a lottery and exposes them to bindings, along with the
 * total number of winners and the total distributed amount. Construction starts syncDraw, which
 * fetches the draw LiveData on the IO dispatcher, attaches it to drawData and maps each resource
 * state onto uiState. The prizes source is attached only after a draw with a non-zero id arrives,
 * and its non-empty lists refresh the totals and prizesData. A drawNumber of zero goes straight to
 * an error state without any fetch.
 */
package com.sollevel.feature_draw_details

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.StringResources
import app.core.AppDispatchers
import result.extensions.ResultCallbacks.onError
import result.extensions.ResultCallbacks.onLoading
import result.extensions.ResultCallbacks.onSuccess
import app.repository.utils.Resource
import app.ui.base.BaseViewModel
import com.sollevel.core.model.Result
import com.sollevel.feature_draw_details.usecase.DrawUseCase
import com.sollevel.feature_draw_details.usecase.PrizesUseCase
import com.sollevel.model.Draw
import com.sollevel.model.Lottery
import com.sollevel.model.Prize
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawViewModel(
    val lottery: Lottery,
    private val drawNumber: Int,
    private val getDrawUseCase: DrawUseCase,
    private val getPrizesUseCase: PrizesUseCase,
    private val dispatchers: AppDispatchers,
    stringResolver: StringResources
) : BaseViewModel(stringResolver) {
    private var winnersCount = 0
    private var distributedTotal = 0f
    private var drawSource: LiveData<Resource<Draw>> = MutableLiveData()
    val drawData: MediatorLiveData<Draw> = MediatorLiveData()
    private var prizesSource: LiveData<List<Prize>> = MutableLiveData()
    val prizesData: MediatorLiveData<List<Prize>> = MediatorLiveData()
    /**
     * Observable copies of the totals, starting at 0. Only the two setters below update them.
     */
    val winnersField: ObservableInt = ObservableInt(winnersCount)
    val distributedField: ObservableFloat = ObservableFloat(distributedTotal)

    init {
        syncDraw()
    }

    private fun updatePrizeTotals(prizes: List<Prize>) {
        setWinners(prizes.sumOf { it.winners })
        // Distributed sums only prizes that have winners, adding in Double before narrowing to
        // Float. For example, prizes (2 winners, 100.5) and (0 winners, 50) give 2 winners and
        // 100.5 distributed.
        setDistributed(prizes.filter { it.winners > 0 }.sumOf { it.distributed.toDouble() }
            .toFloat())
    }

    private fun setDistributed(distributed: Float) {
        distributedTotal = distributed
        distributedField.set(distributedTotal)
    }

    private fun setWinners(winners: Int) {
        winnersCount = winners
        winnersField.set(winnersCount)
    }

    private fun syncDraw(): Job {
        return viewModelScope.launch(dispatchers.mainDispatcher) {
            // Zero is treated as no draw: the code sets the error state, shows a toast and makes
            // no request.
            if (drawNumber == 0) {
                uiState.set(Result.Error(stringResolver.resolveString(R.string.text_error)))
                showToast(R.string.toast_error, 0, false)
                return@launch
            }

            // Removes the previous draw source before replacing it, so drawData follows only the
            // current one.
            drawData.removeSource(drawSource)
            drawSource = withContext(dispatchers.ioDispatcher) {
                getDrawUseCase(lottery = lottery, drawNumber)
            }

            drawData.addSource(drawSource) { resource ->
                onSuccess(onLoading(
                    onError(resource) {
                        // An error with nothing shown yet puts the screen in the error state. If a
                        // draw is already displayed, it stays and the cached-data toast is shown
                        // instead.
                        if (drawData.value == null) {
                            uiState.set(Result.Error(stringResolver.resolveString(R.string.text_error)))
                        } else {
                            showToast(R.string.toast_error_data_from_cache, 0, false)
                        }
                    }
                    ) { uiState.set(Result.Loading.INSTANCE) }
                ) {
                        // A draw with id 0 is shown as an error, and its prizes are never
                        // requested.
                        if (it.id == 0) {
                            uiState.set(Result.Error(stringResolver.resolveString(R.string.text_error)))
                        } else {
                            drawData.value = it
                            // Each successful emission rebuilds the prizes source for the same
                            // drawNumber and detaches the old source first.
                            prizesData.removeSource(prizesSource)
                            prizesSource =
                                getPrizesUseCase(
                                    lottery = lottery,
                                    drawNumber = drawNumber
                                )

                            prizesData.addSource(prizesSource) { prizes ->
                                if (!prizes.isNullOrEmpty()) {
                                    updatePrizeTotals(prizes)
                                    prizesData.value = prizes
                                }
                            }
                            // Content is set right after the prizes source is attached, without
                            // waiting for any prizes to arrive.
                            uiState.set(Result.Content.INSTANCE)
                        }
                    }
            }
        }
    }
}
