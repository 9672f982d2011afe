package draws.data.model

import com.google.gson.annotations.SerializedName
import com.sollevel.remote.model.RemoteDraw

/**
 * The latest finished draw of a lottery and the next one, which is not drawn yet.
 */
data class LastAndActiveDrawResponse(
    @SerializedName("last") val last: RemoteDraw = RemoteDraw(),
    @SerializedName("active") val active: ActiveDraw = ActiveDraw()
)

/**
 * The next draw: its id and its time in epoch milliseconds.
 */
data class ActiveDraw(
    @SerializedName("drawId") val id: Int = 0,
    @SerializedName("drawTime") val timestamp: Long = 0
)
