/*
 * Room DAO for the draws table, where every lookup filters by lotteryId. The newest-first queries
 * sort on drawId rather than drawDate. Writes go through the insert inherited from BaseDao, one
 * row per call, and the list save feeds each item to saveDraw in order.
 */
package com.sollevel.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.sollevel.local.entity.DrawEntity

@Dao
abstract class DrawDao: BaseDao<DrawEntity>() {

    /**
     * LIMIT 1 after the descending sort returns the single row with the highest drawId for this
     * lottery. It is not suspend, so it runs on the calling thread.
     */
    @Query("SELECT * FROM draws WHERE lotteryId = :lotteryId ORDER BY drawId DESC LIMIT 1")
    abstract fun findDraw(lotteryId: Int): DrawEntity

    @Query("SELECT COUNT(*) FROM draws WHERE lotteryId = :lotteryId")
    abstract fun countDraws(lotteryId: Int): Int

    suspend fun saveDraw(draw: DrawEntity) {
        insert(draw)
    }

    /**
     * Each draw is inserted separately in list order, and an empty list inserts nothing.
     */
    suspend fun save(draws: List<DrawEntity>) {
        for (draw in draws) {
            saveDraw(draw)
        }
    }

    /**
     * Matches drawDate by exact text equality, so the date string must use the stored format.
     */
    @Query("SELECT * FROM draws WHERE lotteryId = :id AND drawDate = :date")
    abstract suspend fun findDrawsByNameAndDate(
        id: Int,
        date: String
    ): List<DrawEntity>

    /**
     * BETWEEN includes both ends and compares the stored strings as text.
     */
    @Query("SELECT * FROM draws WHERE lotteryId = :id AND drawDate BETWEEN :from AND :to")
    abstract suspend fun findDrawsInRange(
        id: Int,
        from: String,
        to: String
    ): List<DrawEntity>

    /**
     * Returns null when no row has this lotteryId and drawId pair.
     */
    @Query("SELECT * FROM draws WHERE lotteryId = :lotteryId AND drawId = :drawId")
    abstract suspend fun findDrawByIds(
        lotteryId: Int,
        drawId: Int
    ): DrawEntity?

    @Query("SELECT * FROM draws WHERE lotteryId = :lotteryId ORDER BY drawId DESC LIMIT :limit OFFSET :offSet ")
    abstract suspend fun findDrawsPage(
        lotteryId: Int,
        limit: Int,
        offSet: Int
    ): List<DrawEntity>

    // Pages hold 20 draws each; page 0 and page 1 both start at the newest draw
    @Query("SELECT * FROM draws WHERE lotteryId = :lotteryId ORDER BY drawId DESC LIMIT CASE WHEN :page = 0 THEN 20 ELSE (:page * 20) END OFFSET CASE WHEN :page <= 1 THEN 0 ELSE ((:page - 1) * 20) END")
    abstract suspend fun findDrawsByPage(
        lotteryId: Int,
        page: Int
    ): List<DrawEntity>
}
