/*
 * Holds a date range and draw count read by Gson; no field has a default.
 */
package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteStatsHeader(
    @SerializedName("dateFrom") val dateFrom: Long,
    @SerializedName("dateTo") val dateTo: Long,
    @SerializedName("drawCount") val drawCount: Int
)
