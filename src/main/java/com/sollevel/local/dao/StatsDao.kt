package com.sollevel.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.sollevel.local.entity.StatsItemEntity

@Dao
abstract class StatsDao : BaseDao<StatsItemEntity>() {

    /**
     * Newest first by lastUpdated; runs synchronously, so it must not be called on the main
     * thread.
     */
    @Query("SELECT * FROM stats_item WHERE lotteryId = :lotteryId ORDER BY lastUpdated DESC")
    abstract fun findRecentStats(
        lotteryId: Int
    ): List<StatsItemEntity>

    suspend fun saveStats(stats: StatsItemEntity) {
        insert(stats)
    }

    suspend fun save(statsList: List<StatsItemEntity>) {
        for (stats in statsList) {
            saveStats(stats)
        }
    }

    /**
     * Removes the stored rows of the lottery with the given id, before its new set is saved.
     */
    @Query("DELETE FROM stats_item WHERE lotteryId = :lotteryId")
    abstract suspend fun deleteStatsByLotteryId(
        lotteryId: Int
    )
}
