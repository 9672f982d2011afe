package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

/**
 * How many columns and wagers were played in one draw.
 */
data class WagerStatistics(
    @SerializedName("columns") val columns: Int = 0,
    @SerializedName("wagers") val wagers: Int = 0
)
