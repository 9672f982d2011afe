/*
 * Room DAO for prize rows. Saves insert one prize at a time through BaseDao, and reads come back
 * as LiveData.
 */
package com.sollevel.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sollevel.local.entity.PrizeEntity

@Dao
abstract class PrizeDao : BaseDao<PrizeEntity>() {

    /**
     * The LiveData re-emits when the prizes table changes, with the lowest rank first.
     */
    @Query("SELECT * FROM prizes WHERE lotteryId = :lotteryId AND drawId = :drawId ORDER BY rank ASC")
    abstract fun observePrizes(
        lotteryId: Int,
        drawId: Int
    ): LiveData<List<PrizeEntity>>

    suspend fun savePrize(prize: PrizeEntity) {
        insert(prize)
    }

    suspend fun save(prizes: List<PrizeEntity>) {
        for (prize in prizes) {
            savePrize(prize)
        }
    }

}
