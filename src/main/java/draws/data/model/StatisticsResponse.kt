package draws.data.model

import com.google.gson.annotations.SerializedName
import com.sollevel.remote.model.RemoteStatsHeader
import com.sollevel.remote.model.RemoteStatsItem

/**
 * Number statistics of a lottery; the header's dates are epoch seconds.
 */
data class StatisticsResponse(
    @SerializedName("header") val header: RemoteStatsHeader = RemoteStatsHeader(0, 0, 0),
    @SerializedName("numbers") val numbers: List<RemoteStatsItem> = listOf(),
    @SerializedName("bonusNumbers") val bonusNumbers: List<RemoteStatsItem> = listOf()
)
