/*
 * Wraps two DrawService instances and turns a Lottery and a Filter into the matching HTTP call,
 * returning the Deferred without awaiting it, so the caller chooses when the request's result is
 * waited for. Every call passes only lottery.lotteryId to the service.
 */
package draws.data

import app.repository.utils.DateFormatting
import com.sollevel.model.Filter
import com.sollevel.model.Lottery
import com.sollevel.remote.model.RemoteDraw
import draws.data.model.DrawListContentResponse
import draws.data.model.LastAndActiveDrawResponse
import draws.data.model.StatisticsResponse
import kotlinx.coroutines.Deferred
import ui.list.CurrentDates
import java.util.Calendar
import java.util.Date

/**
 * The remote draws source. Game-level calls (last and active draw, statistics) go to v1, draw
 * queries to v3.
 */
class DrawRepository(private val v1: DrawService, private val v3: DrawService) {

    fun getDraw(lottery: Lottery, id: Int): Deferred<RemoteDraw> =
        v3.getDraw(lottery.lotteryId, id)

    fun getLastResultAndActive(lottery: Lottery): Deferred<LastAndActiveDrawResponse> =
        v1.getLastResultAndActive(lottery.lotteryId)

    fun getStatistics(lottery: Lottery): Deferred<StatisticsResponse> =
        v1.getStatistics(lottery.lotteryId)

    /**
     * An id filter asks for the range of that one id. A LastFilter has its own call,
     * getLastDraws, and is refused here.
     */
    fun getDraws(lottery: Lottery, filter: Filter): Deferred<DrawListContentResponse> {
        // Every branch turns a filter into a v3 call. IdFilter(7) becomes getDrawsByIdRange(id, 7,
        // 7). Today and Yesterday read the date when the call is made. LastFilter and any other
        // filter reach the else branch, which throws before any request is sent.
        val id = lottery.lotteryId
        return when (filter) {
            is Filter.IdFilter -> v3.getDrawsByIdRange(id, filter.id, filter.id)
            is Filter.IdRangeFilter -> v3.getDrawsByIdRange(id, filter.idFrom, filter.idTo)
            is Filter.DateFilter -> v3.getDrawsByDate(id, filter.date)
            is Filter.DateRangeFilter -> v3.getDrawsByDateRange(id, filter.dateFrom, filter.dateTo)
            is Filter.TodayFilter -> v3.getDrawsByDate(id, backendDate(CurrentDates.now()))
            is Filter.YesterdayFilter -> v3.getDrawsByDate(id, backendDate(CurrentDates.getYesterday()))
            else -> throw IllegalArgumentException("Filter ${filter.name} is not a draw list filter")
        }
    }

    fun getLastDraws(lottery: Lottery, filter: Filter.LastFilter): Deferred<List<RemoteDraw>> =
        v3.getLastDraws(lottery.lotteryId, filter.count)

    /**
     * Wraps the Date in a Calendar because DateFormatting.toBackendFormat takes a Calendar. That
     * method alone decides the path string.
     */
    private fun backendDate(date: Date): String =
        DateFormatting.toBackendFormat(Calendar.getInstance().apply { time = date })
}
