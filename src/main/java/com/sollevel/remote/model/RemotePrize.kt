/*
 * Holds one prize category of a draw as Gson reads it, each JSON key mapped to a field whose
 * default applies when the key is absent.
 */
package com.sollevel.remote.model

import com.google.gson.annotations.SerializedName

data class RemotePrize(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("winners") val winners: Int = 0,
    @SerializedName("divident") val divident: Float = 0F,
    @SerializedName("distributed") val distributed: Float = 0F,
    @SerializedName("jackpot") val jackpot: Float = 0F,
    @SerializedName("fixed") val fixed: Float = 0F,
    @SerializedName("gameType") val gameType: String = "Normal",
    @SerializedName("categoryType") val categoryType: Int = 1
)
