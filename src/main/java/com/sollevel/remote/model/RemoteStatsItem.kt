package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

/**
 * How often a number was drawn and for how many draws it has been missing. Position is the
 * 1-based digit place for Proto and Super3, and 0 for the lotteries whose numbers have no place.
 */
data class RemoteStatsItem(
    @SerializedName("number") val number: Int = 0,
    @SerializedName("occurrences") val occurrences: Int = 0,
    @SerializedName("delays") val delays: Int = 0,
    @SerializedName("position") val position: Int = 0
)
