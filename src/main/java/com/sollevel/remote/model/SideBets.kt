package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

/**
 * PowerSpin's side bets: whether the symbol came up, and the colour of the zone ("Red", "Green"
 * or "Blue"). A missing colour stays null, which the mapper stores as "None".
 */
data class SideBets(
    @SerializedName("symbol") val symbol: Boolean = false,
    @SerializedName("color") val color: String? = null
)
