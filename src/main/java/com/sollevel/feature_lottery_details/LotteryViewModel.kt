/*
 * Loads the last draw of one lottery and keeps a live countdown to its next draw. On construction,
 * sync fetches a LiveData of Resource from GetLastDrawUseCase on the IO dispatcher and attaches it
 * to the draw mediator on the main dispatcher. Each error, loading or success state becomes a
 * uiState value. A success publishes the draw and restarts a CountDownTimer that writes the
 * remaining time into countdownTextStateValue; onCleared stops that timer.
 */
package com.sollevel.feature_lottery_details

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AppDispatchers
import result.extensions.ResultCallbacks.onError
import result.extensions.ResultCallbacks.onLoading
import result.extensions.ResultCallbacks.onSuccess
import app.repository.utils.Resource
import app.repository.utils.DateFormatting.formatDuration
import app.binding.StringResources
import ui.list.CurrentDates
import app.ui.base.BaseViewModel
import com.sollevel.core.model.Result
import com.sollevel.feature_lottery_details.domain.GetLastDrawUseCase
import com.sollevel.model.Draw
import com.sollevel.model.Lottery
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LotteryViewModel(
    private val lottery: Lottery,
    private val getLastDrawUseCase: GetLastDrawUseCase,
    private val dispatchers: AppDispatchers,
    stringResolver: StringResources,
) : BaseViewModel(stringResolver) {
    /**
     * Kept so a later success or onCleared can cancel the running timer before another replaces
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts as an empty LiveData so sync can call removeSource before any real source has been
     * fetched.
     */
    private var drawSource: LiveData<Resource<Draw>> = MutableLiveData()

    /**
     * Set only on success, so loading and error states leave the last draw shown.
     */
    val draw = MediatorLiveData<Draw>()

    val lotteryStateValue = ObservableField(lottery)
    private var countdownText = ""
    /**
     * Bound countdown text, empty until the first tick.
     */
    val countdownTextStateValue = ObservableField("")

    init {
        sync()
    }

    /**
     * Keeps the private copy and the bound observable in step.
     */
    private fun setCountdownText(digitsString: String) {
        countdownText = digitsString
        countdownTextStateValue.set(digitsString)
    }

    /**
     * Takes the epoch time of the next draw; a draw 90000 ms away gives a 90 s timer ticking every
     * 500 ms.
     */
    private fun startCountdownTimer(upcomingDrawMillis: Long) {
        // If we already have a timer running, then stop it.
        countDownTimer?.cancel()
        countDownTimer = null

        // A new timer is created for the current draw time.
        if (countDownTimer == null) {
            countDownTimer =
                object : CountDownTimer(upcomingDrawMillis - CurrentDates.now().time, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                        val currentDateTime = CurrentDates.now().time
                        // Each tick recomputes from the clock instead of using
                        // millisUntilFinished, so 90000 ms left is passed to formatDuration as
                        // 90000.
                        val diff = upcomingDrawMillis.minus(currentDateTime)
                        setCountdownText(formatDuration(diff))
                    }

                    override fun onFinish() {
                        countDownTimer?.cancel()
                    }
                }
        }

        // Then (re)start the timer.
        countDownTimer?.start()
    }

    override fun onCleared() {
        // Cancelled before super.onCleared so no tick updates text after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    private fun sync() =
        viewModelScope.launch(dispatchers.mainDispatcher) {
            with(draw) {
                // Detaches the previous source so an older LiveData stops feeding draw.
                removeSource(drawSource)
                // Only the use-case call runs on IO; adding the source happens back on the main
                // dispatcher, as MediatorLiveData requires.
                withContext(dispatchers.ioDispatcher) { drawSource = getLastDrawUseCase(lottery) }
                // Exactly one of the three callbacks acts, depending on the state of each emitted
                // Resource.
                addSource(drawSource) { resource ->
                    onError(resource) {
                        uiState.set(Result.Error(stringResolver.resolveString(R.string.toast_error)))
                    }
                    onLoading(resource) {
                        uiState.set(Result.Loading.INSTANCE)
                    }
                    onSuccess(resource) { data ->
                        value = data
                        // Every success restarts the timer, even for an unchanged draw time.
                        startCountdownTimer(data.nextDrawTimeInMillis)
                        uiState.set(Result.Content.INSTANCE)
                    }
                }
            }
        }
}
