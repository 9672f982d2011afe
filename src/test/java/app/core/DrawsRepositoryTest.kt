/*
 * Tests DrawsRepository end to end against the sample draws server and the Robolectric database.
 * Expected values come from the server's raw JSON. Each call runs through io() and then
 * awaitDone(), which waits for the first Resource that is not loading, and success() unwraps it.
 * The last two tests call the draw mapper directly, without the network.
 */
package app.core

import app.mapper.DrawMapperKt
import app.repository.utils.ErrorResource
import app.repository.utils.SuccessResource
import com.google.gson.JsonParser
import com.sollevel.model.Draw
import com.sollevel.model.Filter
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.PowerSpinLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.remote.model.RemoteDraw
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DrawsRepositoryTest {
    private val data = DataLayer()
    private val joker = JokerLottery.INSTANCE

    @After
    fun tearDown() = data.close()

    /**
     * Numbers in the server's drawn order. Tests sort them, because the mapped Draw holds them
     * sorted.
     */
    private fun serverNumbers(lottery: Lottery, drawId: Int): List<Int> =
        JsonParser.parseString(data.server.getDrawJson(lottery.lotteryId, drawId)).asJsonObject
            .getAsJsonObject("winningNumbers").getAsJsonArray("numbers").map { it.asInt }

    @Suppress("UNCHECKED_CAST")
    private fun <T> success(resource: Any): T {
        assertTrue("expected success, got $resource", resource is SuccessResource<*>)
        return (resource as SuccessResource<*>).data as T
    }

    @Test
    fun lastDrawIsFetchedStoredAndReadBack() {
        val newest = data.server.getDrawIds(joker.lotteryId).maxOrNull()!!
        val draw: Draw = success(io { data.draws.getLastDraw(joker) }.awaitDone())
        assertEquals(newest, draw.id)
        assertEquals(serverNumbers(joker, newest).sorted(), draw.numbers)
        assertEquals(1, draw.bonus.size)
        // The next draw time comes from the active draw of the last-and-active answer, not from
        // the last draw itself.
        assertEquals(data.server.getNextDrawTime(joker.lotteryId), draw.nextDrawTimeInMillis)
        // it is in the database now, with its prizes
        assertEquals(newest, io { data.database.drawDao.findDraw(joker.lotteryId) }.drawId)
        // Prizes arrive through LiveData, so the test waits for a non-empty list.
        assertTrue(data.draws.getPrizes(joker, newest).await { it.isNotEmpty() }.isNotEmpty())
    }

    @Test
    fun powerSpinKeepsItsSymbolAndColour() {
        val lottery = PowerSpinLottery.INSTANCE
        val draw: Draw = success(io { data.draws.getLastDraw(lottery) }.awaitDone())
        val sidebets = JsonParser.parseString(data.server.getDrawJson(lottery.lotteryId, draw.id)).asJsonObject
            .getAsJsonObject("winningNumbers").getAsJsonObject("sidebets")
        assertEquals(sidebets.get("symbol").asBoolean, draw.symbol)
        assertEquals(sidebets.get("color").asString, draw.color)
    }

    @Test
    fun drawByIdComesFromTheDatabaseOnceStored() {
        // Uses the oldest id. The first call fetches it from the server and stores it.
        val id = data.server.getDrawIds(joker.lotteryId).minOrNull()!!
        val fetched: Draw = success(io { data.draws.getDraw(joker, id) }.awaitDone())
        assertEquals(id, fetched.id)
        // removed from the server, it is still answered from the database
        data.server.removeDraw(joker.lotteryId, id)
        val stored: Draw = success(io { data.draws.getDraw(joker, id) }.awaitDone())
        // Data class equality, so every mapped field must match between the network read and the
        // database read.
        assertEquals(fetched, stored)
    }

    @Test
    fun everyFilterReturnsItsDraws() {
        val lottery: Lottery = ProtoLottery.INSTANCE
        // Newest first, the same order the search results use.
        val ids = data.server.getDrawIds(lottery.lotteryId).sortedDescending()
        fun search(filter: Filter): List<Int> =
            success<List<Draw>>(io { data.draws.searchDraws(lottery, filter) }.awaitDone()).map { it.id }

        assertEquals(ids.take(3), search(Filter.LastFilter(3)))
        assertEquals(listOf(ids[2]), search(Filter.IdFilter(ids[2])))
        // With ids [10, 9, 8, 7], IdRangeFilter(7, 9) must give [9, 8, 7]: both ends are included
        // and the result is newest first.
        assertEquals(ids.subList(1, 4), search(Filter.IdRangeFilter(ids[3], ids[1])))
        val dates = ids.associateWith { isoDate(lottery, it) }
        // Every sample draw on ids[1]'s day must be returned, not just ids[1].
        assertEquals(ids.filter { dates[it] == dates[ids[1]] }, search(Filter.DateFilter(dates[ids[1]]!!)))
        assertEquals(ids.filter { dates[it]!! >= dates[ids[3]]!! && dates[it]!! <= dates[ids[1]]!! },
            search(Filter.DateRangeFilter(dates[ids[3]]!!, dates[ids[1]]!!)))
        val today = app.time.DateFormats.getIsoDateFormat().format(java.util.Date())
        // Expects an empty list if no sample draw falls on today.
        assertEquals(ids.filter { dates[it] == today }, search(Filter.TodayFilter.INSTANCE))
    }

    /**
     * Formats drawTime with the same ISO date format the test uses for today, so both sides agree
     * on day boundaries.
     */
    private fun isoDate(lottery: Lottery, drawId: Int): String {
        val time = JsonParser.parseString(data.server.getDrawJson(lottery.lotteryId, drawId)).asJsonObject.get("drawTime").asLong
        return app.time.DateFormats.getIsoDateFormat().format(java.util.Date(time))
    }

    @Test
    fun statisticsCountEveryNumber() {
        val (header, items) = success<Pair<com.sollevel.model.StatsHeader, List<com.sollevel.model.StatsItem>>>(
            io { data.draws.getStats(joker) }.awaitDone())
        val ids = data.server.getDrawIds(joker.lotteryId)
        // drawCount must equal the number of draws the server holds.
        assertEquals(ids.size, header.drawCount)
        val occurrences = ids.flatMap { serverNumbers(joker, it) }.groupingBy { it }.eachCount()
        for (item in items) {
            // A number that was never drawn is missing from the counts and is compared against 0.
            assertEquals("number ${item.number}", occurrences[item.number] ?: 0, item.occurrences)
        }
        assertTrue(items.any { it.bonusOccurrences > 0 })
    }

    @Test
    fun serverErrorForAnUnknownDrawIsPassedOnWhole() {
        // 999_999 is an id outside the sample data, so the server answers 404.
        val resource = io { data.draws.getDraw(joker, 999_999) }.awaitDone()
        assertTrue((resource as Any) is app.repository.utils.ExceptionResource)
        // The message of the Retrofit HTTP error has to survive into the resource's text.
        assertTrue(resource.toString(), resource.toString().contains("HTTP 404"))
    }

    @Test
    fun unreachableServerGivesAnErrorAndKeepsTheStoredDraw() {
        val stored: Draw = success(io { data.draws.getLastDraw(joker) }.awaitDone())
        // Stopping the server makes the second fetch fail, while the draw stored by the first
        // fetch stays in the database.
        data.server.stop()
        val resource = io { data.draws.getLastDraw(joker) }.awaitDone()
        assertTrue((resource as Any) is ErrorResource)
        assertEquals(stored.id, io { data.database.drawDao.findDraw(joker.lotteryId) }.drawId)
    }

    @Test
    fun aStoredDrawWithoutWinningNumbersReadsBackWithNone() {
        // The draw is built from only an id and a time. Mapping it to an entity and back gives
        // empty number and bonus lists.
        val entity = DrawMapperKt.toDrawEntity(RemoteDraw(7, 1_797_111_000_000L), joker)
        val draw = DrawMapperKt.toDraw(entity, joker)
        assertEquals(7, draw.id)
        assertEquals(emptyList<Int>(), draw.numbers)
        assertEquals(emptyList<Int>(), draw.bonus)
    }

    @Test
    fun drawDatesStayRightWhenLotteriesAreMappedAtOnce() {
        val start = 1_797_111_000_000L
        // Draws 3,720,001 ms apart (62 minutes and 1 ms) are spread over about 17 days. Dates and
        // times therefore change across many hours and days.
        val draws = (0 until 400).map { RemoteDraw(it, start + it * 3_720_001L) }
        fun map(draw: RemoteDraw) = DrawMapperKt.toDrawEntity(draw, joker).let { "${DrawMapperKt.toHumanDate(it.date)} ${it.time}" }
        val alone = draws.map(::map)
        val pool = Executors.newFixedThreadPool(8)
        try {
            // Eight threads map the same draws at once. Each result must equal the one-thread
            // result, so date state shared between threads would show up as different strings.
            val together = (0 until 8).map { pool.submit(Callable { draws.map(::map) }) }.map { it.get() }
            together.forEach { assertEquals(alone, it) }
        } finally {
            // Shut down in finally so the pool's threads end even when an assertion fails.
            pool.shutdown()
        }
    }
}
