/*
 * Lets the view models call the three use cases as operator functions.
 * suspendCoroutineUninterceptedOrReturn returns the lambda's value directly unless it is the
 * suspension marker. In that case the caller waits until the use case resumes the continuation.
 * The prizes call needs no continuation and returns its LiveData straight away.
 */
package com.sollevel.feature_draw_details

import androidx.lifecycle.LiveData
import app.repository.utils.Resource
import com.sollevel.feature_draw_details.usecase.DrawCountUseCase
import com.sollevel.feature_draw_details.usecase.DrawUseCase
import com.sollevel.feature_draw_details.usecase.PrizesUseCase
import com.sollevel.model.Draw
import com.sollevel.model.Lottery
import com.sollevel.model.Prize
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The use cases are Java with explicit continuations; the view models call them as operators with
// named arguments. These hand the caller's continuation on, as a direct suspend call would.

suspend operator fun DrawCountUseCase.invoke(lottery: Lottery): Int =
    suspendCoroutineUninterceptedOrReturn { getDrawCount(lottery, it) }

suspend operator fun DrawUseCase.invoke(lottery: Lottery, drawNumber: Int): LiveData<Resource<Draw>> =
    suspendCoroutineUninterceptedOrReturn { getDraw(lottery, drawNumber, it) }

operator fun PrizesUseCase.invoke(lottery: Lottery, drawNumber: Int): LiveData<List<Prize>> =
    getPrizes(lottery, drawNumber)
