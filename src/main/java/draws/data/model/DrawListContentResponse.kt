package draws.data.model

import com.google.gson.annotations.SerializedName
import com.sollevel.remote.model.RemoteDraw

/**
 * The draws that match a search, newest first.
 */
data class DrawListContentResponse(
    @SerializedName("draws") val draws: List<RemoteDraw> = listOf()
)
