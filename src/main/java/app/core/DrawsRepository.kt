/*
 * Serves lottery draws, prize lists and number statistics as LiveData by combining a remote
 * DrawRepository with local draw, prize and stats DAOs. Each public suspend method builds a new
 * inner NetworkBoundResource subclass. In each one, createCall asks the remote source,
 * processResponse maps the reply to entities, saveCallResult writes them through the DAOs, and
 * loadFromDb reads stored rows back as models. Prizes are only observed from the local store. Two
 * fetchers keep a value from the response in a field that their loadFromDb reads later, so that
 * value depends on processResponse having run first.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.core.repository.mapper.toDraw
import app.core.repository.mapper.toDrawEntity
import app.core.repository.mapper.toDrawEntityList
import app.core.repository.mapper.toDrawModelList
import app.core.repository.mapper.toPrizeEntityList
import app.core.repository.mapper.toPrizeList
import app.core.repository.mapper.toSingleDrawList
import app.core.repository.mapper.toStatsHeader
import app.core.repository.mapper.toStatsItemEntityList
import app.core.repository.mapper.toStatsItemList
import app.repository.utils.DateFormatting
import app.repository.utils.NetworkBoundResource
import app.time.DateExtensionsKt
import app.repository.utils.Resource
import com.sollevel.local.dao.DrawDao
import com.sollevel.local.dao.PrizeDao
import com.sollevel.local.dao.StatsDao
import com.sollevel.local.entity.DrawEntity
import com.sollevel.local.entity.PrizeEntity
import com.sollevel.local.entity.StatsItemEntity
import com.sollevel.model.Draw
import com.sollevel.model.Filter
import com.sollevel.model.Lottery
import com.sollevel.model.Prize
import com.sollevel.model.StatsHeader
import com.sollevel.model.StatsItem
import com.sollevel.remote.model.RemoteDraw
import draws.data.DrawRepository
import draws.data.model.DrawListContentResponse
import draws.data.model.LastAndActiveDrawResponse
import draws.data.model.StatisticsResponse
import kotlinx.coroutines.Deferred
import ui.list.CurrentDates

/**
 * Every fetcher is an inner class so it can reach dataSource and the DAOs, and each public call
 * builds a fresh fetcher, so no fetcher state carries over between requests.
 */
class DrawsRepository(
    private val dataSource: DrawRepository,
    private val drawDao: DrawDao,
    private val prizeDao: PrizeDao,
    private val statsDao: StatsDao
) {

    suspend fun getDraw(lottery: Lottery, drawId: Int): LiveData<Resource<Draw>> {
        return DrawFetcher(lottery, drawId).build().asLiveData()
    }

    suspend fun getLastDraw(lottery: Lottery): LiveData<Resource<Draw>> {
        return LastDrawFetcher(lottery).build().asLiveData()
    }

    /**
     * Counts only draws stored locally for lottery.lotteryId and makes no network call.
     */
    suspend fun getDrawCount(lottery: Lottery): Int {
        return drawDao.countDraws(lottery.lotteryId)
    }

    /**
     * Each value emitted by the DAO's observable prize rows is mapped to model prizes, so this
     * reflects whatever the fetchers have saved for this lottery and draw.
     */
    fun getPrizes(lottery: Lottery, drawId: Int): LiveData<List<Prize>> {
        return Transformations.map(
            prizeDao.observePrizes(lottery.lotteryId, drawId)
        ) { it.toPrizeList() }
    }

    suspend fun getStats(lottery: Lottery): LiveData<Resource<Pair<StatsHeader, List<StatsItem>>>> {
        return StatsFetcher(lottery).build().asLiveData()
    }

    /**
     * Only Filter.LastFilter takes the separate path, because its remote call returns a bare list
     * of draws and its local query is bounded by filter.count. Every other filter goes to
     * SearchDrawsFetcher.
     */
    suspend fun searchDraws(lottery: Lottery, filter: Filter): LiveData<Resource<List<Draw>>> {
        return if (filter is Filter.LastFilter)
            searchDrawsWithLastDrawsFilter(lottery, filter)
        else searchDrawsWithFilter(lottery, filter)
    }

    private suspend fun searchDrawsWithFilter(lottery: Lottery, filter: Filter): LiveData<Resource<List<Draw>>> {
        return SearchDrawsFetcher(lottery, filter).build().asLiveData()
    }

    private suspend fun searchDrawsWithLastDrawsFilter(lottery: Lottery, filter: Filter.LastFilter): LiveData<Resource<List<Draw>>> {
        return LastDrawsSearchFetcher(lottery, filter).build().asLiveData()
    }


    private inner class DrawFetcher(private val lottery: Lottery, private val drawId: Int)
        : NetworkBoundResource<Draw, RemoteDraw, Pair<DrawEntity, List<PrizeEntity>>>() {
        /**
         * Prize entities are keyed by the id in the response, not by the requested drawId.
         */
        override fun processResponse(response: RemoteDraw): Pair<DrawEntity, List<PrizeEntity>> =
            Pair(response.toDrawEntity(lottery), response.prizeCategories.toPrizeEntityList(response.id, lottery))

        override suspend fun saveCallResult(data: Pair<DrawEntity, List<PrizeEntity>>) {
            drawDao.saveDraw(data.first)
            prizeDao.save(data.second)
        }

        /**
         * Asks the network only when the draw read from the database has id 0. A stored draw with
         * any other id is returned without a remote call.
         */
        override fun shouldFetch(data: Draw): Boolean = data.id == 0

        /**
         * Looks up by both lottery id and draw id, so the same draw number in another lottery is
         * not matched.
         */
        override suspend fun loadFromDb(): Draw =
            drawDao.findDrawByIds(lottery.lotteryId, drawId).toDraw(lottery)

        override fun createCall(): Deferred<RemoteDraw> {
            return dataSource.getDraw(lottery, drawId)
        }

    }

    private inner class LastDrawFetcher(private val lottery: Lottery)
        : NetworkBoundResource<Draw, LastAndActiveDrawResponse, Pair<DrawEntity, List<PrizeEntity>>>() {
        // Taken from the active draw of the response and applied to the draw loaded from the database
        private var nextDrawTimeInMillis: Long = 0L

        /**
         * Only response.last is stored. response.active contributes just its timestamp, which is
         * kept in memory and never saved.
         */
        override fun processResponse(response: LastAndActiveDrawResponse): Pair<DrawEntity, List<PrizeEntity>> {
            nextDrawTimeInMillis = response.active.timestamp
            return Pair(response.last.toDrawEntity(lottery), response.last.prizeCategories.toPrizeEntityList(response.last.id, lottery))
        }

        override suspend fun saveCallResult(data: Pair<DrawEntity, List<PrizeEntity>>) {
            drawDao.saveDraw(data.first)
            prizeDao.save(data.second)
        }

        /**
         * Always true, so the latest draw is requested on every call, even when one is already
         * stored.
         */
        override fun shouldFetch(data: Draw): Boolean = true

        /**
         * Copies the in-memory timestamp onto the loaded draw. If this runs before any
         * processResponse, the draw gets 0L.
         */
        override suspend fun loadFromDb(): Draw = drawDao.findDraw(lottery.lotteryId)
            .toDraw(lottery).apply { nextDrawTimeInMillis = this@LastDrawFetcher.nextDrawTimeInMillis }

        override fun createCall(): Deferred<LastAndActiveDrawResponse> {
            return dataSource.getLastResultAndActive(lottery)
        }

    }

    /**
     * The statistics header is never written to the database; only the per-number items are
     * stored.
     */
    private inner class StatsFetcher(private val lottery: Lottery)
        : NetworkBoundResource<Pair<StatsHeader, List<StatsItem>>, StatisticsResponse, List<StatsItemEntity>>() {
        /**
         * Holds an empty header until processResponse replaces it. loadFromDb pairs whatever
         * header is here at that moment with the stored items.
         */
        private var header: StatsHeader = StatsHeader()

        /**
         * Plain numbers are flagged false and bonus numbers true. For example, 5 numbers and 2
         * bonus numbers give 7 entities: the first five false, the last two true.
         */
        override fun processResponse(response: StatisticsResponse): List<StatsItemEntity> {
            header = response.header.toStatsHeader()
            return response.numbers.toStatsItemEntityList(lottery, false) + response.bonusNumbers.toStatsItemEntityList(lottery, true)
        }

        /**
         * Deleting first makes the new list replace this lottery's stored stats instead of adding
         * to them, so numbers absent from the new response are dropped.
         */
        override suspend fun saveCallResult(data: List<StatsItemEntity>) {
            statsDao.deleteStatsByLotteryId(lottery.lotteryId)
            statsDao.save(data)
        }

        override fun shouldFetch(data: Pair<StatsHeader, List<StatsItem>>): Boolean = true

        /**
         * header.drawCount comes from the in-memory header. Items read before any response are
         * therefore mapped with the default header's count.
         */
        override suspend fun loadFromDb(): Pair<StatsHeader, List<StatsItem>> {
            return Pair(header, statsDao.findRecentStats(lottery.lotteryId)
                .toStatsItemList(lottery, header.drawCount))
        }

        override fun createCall(): Deferred<StatisticsResponse> {
            return dataSource.getStatistics(lottery)
        }

    }

    private inner class SearchDrawsFetcher(private val lottery: Lottery, private val filter: Filter)
        : NetworkBoundResource<List<Draw>, DrawListContentResponse, Pair<List<DrawEntity>, List<PrizeEntity>>>() {
        /**
         * Prizes from all draws are flattened into one list, each tagged with its own draw id. For
         * example, 3 draws with 4 prize categories each give 3 draw entities and 12 prize
         * entities.
         */
        override fun processResponse(response: DrawListContentResponse): Pair<List<DrawEntity>, List<PrizeEntity>> {
            val prizes = ArrayList<PrizeEntity>()
            response.draws.forEach {
                prizes.addAll(it.prizeCategories.toPrizeEntityList(it.id, lottery))
            }
            return Pair(response.draws.toDrawEntityList(lottery), prizes)
        }

        override suspend fun saveCallResult(data: Pair<List<DrawEntity>, List<PrizeEntity>>) {
            drawDao.save(data.first)
            prizeDao.save(data.second)
        }

        override fun shouldFetch(data: List<Draw>): Boolean = true

        override suspend fun loadFromDb(): List<Draw> {
            // An id lookup uses the same query as DrawFetcher and wraps the single draw in a list.
            if (filter is Filter.IdFilter) {
                return drawDao.findDrawByIds(lottery.lotteryId, filter.id).toDraw(lottery).toSingleDrawList()
            }
            // Today and yesterday are turned into backend-format date strings so they go through
            // the same query as DateFilter. Any filter type not listed falls back to the page
            // query with a fixed 10.
            val result = when (filter) {
                is Filter.IdRangeFilter -> drawDao.findDrawsPage(lottery.lotteryId, filter.idFrom, filter.idTo)
                is Filter.DateFilter -> drawDao.findDrawsByNameAndDate(lottery.lotteryId, filter.date)
                is Filter.DateRangeFilter -> drawDao.findDrawsInRange(lottery.lotteryId, filter.dateFrom, filter.dateTo)
                is Filter.TodayFilter -> drawDao.findDrawsByNameAndDate(lottery.lotteryId, DateFormatting.toBackendFormat(DateExtensionsKt.asCalendar(CurrentDates.now())))
                is Filter.YesterdayFilter -> drawDao.findDrawsByNameAndDate(lottery.lotteryId, DateFormatting.toBackendFormat(DateExtensionsKt.asCalendar(CurrentDates.getYesterday())))
                else -> drawDao.findDrawsByPage(lottery.lotteryId, 10)
            }
            return result.toDrawModelList(lottery)
        }

        /**
         * The whole filter is passed to the remote source; only loadFromDb interprets its subtype.
         */
        override fun createCall(): Deferred<DrawListContentResponse> {
            return dataSource.getDraws(lottery, filter)
        }

    }

    private inner class LastDrawsSearchFetcher(private val lottery: Lottery, private val filter: Filter.LastFilter)
        : NetworkBoundResource<List<Draw>, List<RemoteDraw>, Pair<List<DrawEntity>, List<PrizeEntity>>>() {
        /**
         * Same flattening as SearchDrawsFetcher, but the response is a bare list of draws rather
         * than a wrapper with a draws field.
         */
        override fun processResponse(response: List<RemoteDraw>): Pair<List<DrawEntity>, List<PrizeEntity>> {
            val prizes = ArrayList<PrizeEntity>()
            response.forEach {
                prizes.addAll(it.prizeCategories.toPrizeEntityList(it.id, lottery))
            }
            return Pair(response.toDrawEntityList(lottery), prizes)
        }

        override suspend fun saveCallResult(data: Pair<List<DrawEntity>, List<PrizeEntity>>) {
            drawDao.save(data.first)
            prizeDao.save(data.second)
        }

        override fun shouldFetch(data: List<Draw>): Boolean = true

        /**
         * filter.count bounds the local query here, in place of the fixed 10 that
         * SearchDrawsFetcher uses for unlisted filters.
         */
        override suspend fun loadFromDb(): List<Draw> =
            drawDao.findDrawsByPage(lottery.lotteryId, filter.count).toDrawModelList(lottery)


        override fun createCall(): Deferred<List<RemoteDraw>> {
            return dataSource.getLastDraws(lottery, filter)
        }

    }

}
