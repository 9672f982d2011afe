package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The numbers of one draw in drawn order. Lotteries without bonus numbers send an empty bonus
 * list, and only PowerSpin sends sidebets.
 */
data class WinningNumbers(
    @SerializedName("numbers") val numbers: List<Int> = listOf(),
    @SerializedName("bonus") val bonus: List<Int> = listOf(),
    @SerializedName("sidebets") val sidebets: SideBets? = null
)
