/*
 * Declares the Retrofit endpoints of the draws backend. Each method returns a Deferred of the
 * Gson-parsed body, and the same interface is built once per base URL. A method only works on the
 * service whose base URL serves its path.
 */
package draws.data

import com.sollevel.remote.model.RemoteDraw
import draws.data.model.DrawListContentResponse
import draws.data.model.LastAndActiveDrawResponse
import draws.data.model.StatisticsResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The draws API. The paths are relative to a service's base URL (games/v1.0/ or draws/v3.0/);
 * DrawRepository picks the service for each call. Dates are yyyy-MM-dd and draw times epoch
 * milliseconds.
 */
interface DrawService {

    /**
     * Answers with the last finished draw and the next one. DrawRepository calls this only through
     * its v1 service.
     */
    @GET("{lotteryId}/last-result-and-active")
    fun getLastResultAndActive(@Path("lotteryId") lotteryId: Int): Deferred<LastAndActiveDrawResponse>

    /**
     * Number statistics for the whole game, also called only through v1.
     */
    @GET("{lotteryId}/statistics")
    fun getStatistics(@Path("lotteryId") lotteryId: Int): Deferred<StatisticsResponse>

    /** An unknown draw id answers 404. */
    @GET("{lotteryId}/{drawId}")
    fun getDraw(@Path("lotteryId") lotteryId: Int, @Path("drawId") drawId: Int): Deferred<RemoteDraw>

    /** The newest count draws, newest first. */
    @GET("{lotteryId}/last/{count}")
    fun getLastDraws(@Path("lotteryId") lotteryId: Int, @Path("count") count: Int): Deferred<List<RemoteDraw>>

    /**
     * Draws of a single day. The date string goes into the path as given, so the caller must
     * already have formatted it.
     */
    @GET("{lotteryId}/draw-date/{date}")
    fun getDrawsByDate(
        @Path("lotteryId") lotteryId: Int,
        @Path("date") date: String
    ): Deferred<DrawListContentResponse>

    /** Both dates are included. */
    @GET("{lotteryId}/draw-date/{fromDate}/{toDate}")
    fun getDrawsByDateRange(
        @Path("lotteryId") lotteryId: Int,
        @Path("fromDate") fromDate: String,
        @Path("toDate") toDate: String
    ): Deferred<DrawListContentResponse>

    /** Both ids are included. */
    @GET("{lotteryId}/draw-id/{fromId}/{toId}")
    fun getDrawsByIdRange(
        @Path("lotteryId") lotteryId: Int,
        @Path("fromId") fromId: Int,
        @Path("toId") toId: Int
    ): Deferred<DrawListContentResponse>
}
