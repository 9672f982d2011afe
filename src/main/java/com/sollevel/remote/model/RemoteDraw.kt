/*
 * Holds one draw as Gson reads it, mapping JSON keys onto fields; as every field has a default,
 * absent keys keep those defaults.
 */
package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteDraw(
    @SerializedName("drawId") val id: Int = 0,
    @SerializedName("drawTime") val timestamp: Long = 0,
    @SerializedName("winningNumbers") val winningNumbers: WinningNumbers? = null,
    @SerializedName("wagerStatistics") val wagerStatistics: WagerStatistics? = null,
    @SerializedName("prizeCategories") val prizeCategories: List<RemotePrize> = listOf()
)
