package com.sollevel.feature_lottery_list.model

import androidx.lifecycle.LiveData
import app.repository.utils.Resource
import com.sollevel.model.Draw
import com.sollevel.model.Lottery
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending form of [DrawLoader.loadDraws], which is written in Java with its continuation
 * as an explicit parameter, so that Kotlin callers can call it as a suspend function.
 */
suspend fun DrawLoader.loadDraws(lottery: Lottery): LiveData<Resource<Draw>> =
    suspendCoroutineUninterceptedOrReturn { loadDraws(lottery, it) }
