/*
 * Builds a version 1 database file by hand with raw SQL and then opens it through DataLayer, so
 * the app's database has to upgrade it. The test then checks that the draw and ticket rows
 * survived, and that the DrawEntity columns added later read as false and an empty string.
 * DataLayer is closed in finally, even when an assertion fails.
 */
package com.sollevel.local

import android.database.sqlite.SQLiteDatabase
import app.core.await
import app.core.io
import app.core.DataLayer
import com.sollevel.model.JokerLottery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {

    @Test
    fun versionOneDatabaseKeepsItsRowsAtVersionTwo() {
        val context = RuntimeEnvironment.getApplication()
        // a version 1 file: DrawEntity without symbol and color, the other tables as they are
        val v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("GreekLotteries.db").apply { parentFile!!.mkdirs() }, null)
        v1.execSQL("CREATE TABLE `DrawEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `drawId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `numbers` TEXT NOT NULL, `bonus` TEXT NOT NULL, `columns` INTEGER NOT NULL, `wagers` INTEGER NOT NULL)")
        // The unique indexes are created as well, so the file matches the version 1 schema beyond
        // its tables.
        v1.execSQL("CREATE UNIQUE INDEX `index_DrawEntity_lotteryId_drawId` ON `DrawEntity` (`lotteryId`, `drawId`)")
        v1.execSQL("CREATE TABLE `PrizeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `drawId` INTEGER NOT NULL, `prizeId` INTEGER NOT NULL, `divident` REAL NOT NULL, `distributed` REAL NOT NULL, `jackpot` REAL NOT NULL, `fixed` REAL NOT NULL, `winners` INTEGER NOT NULL, `gameType` TEXT NOT NULL, `isAmountFixed` INTEGER NOT NULL)")
        v1.execSQL("CREATE UNIQUE INDEX `index_PrizeEntity_lotteryId_drawId_prizeId` ON `PrizeEntity` (`lotteryId`, `drawId`, `prizeId`)")
        v1.execSQL("CREATE TABLE `StatsItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `number` INTEGER NOT NULL, `occurrences` INTEGER NOT NULL, `delays` INTEGER NOT NULL, `position` INTEGER NOT NULL, `bonus` INTEGER NOT NULL)")
        v1.execSQL("CREATE UNIQUE INDEX `index_StatsItemEntity_lotteryId_number_position_bonus` ON `StatsItemEntity` (`lotteryId`, `number`, `position`, `bonus`)")
        v1.execSQL("CREATE TABLE `TicketEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lotteryId` INTEGER NOT NULL, `selections` TEXT NOT NULL, `bonusSelections` TEXT NOT NULL, `columns` INTEGER NOT NULL, `drawCount` INTEGER NOT NULL, `multiplier` INTEGER NOT NULL, `consecutiveNumbers` INTEGER NOT NULL, `types` TEXT NOT NULL)")
        // One draw row and one ticket row are the data that must survive the upgrade.
        v1.execSQL("INSERT INTO DrawEntity (lotteryId, drawId, date, time, numbers, bonus, columns, wagers) VALUES (5104, 77, '2020-05-01', '22:00', '1 2 3 4 5', '6', 10, 20)")
        v1.execSQL("INSERT INTO TicketEntity (lotteryId, selections, bonusSelections, columns, drawCount, multiplier, consecutiveNumbers, types) VALUES (5104, '1 2 3 4 5', '6', 1, 1, 1, 1, '')")
        // This sets SQLite's user_version, which an opener compares with its own version to decide
        // whether to migrate.
        v1.version = 1
        // The file is closed so that DataLayer opens it fresh and runs the upgrade.
        v1.close()

        val data = DataLayer()
        try {
            // Looking the draw up by Joker's lottery id must return the row inserted above.
            val draw = io { data.database.drawDao.findDraw(JokerLottery.INSTANCE.lotteryId) }
            assertEquals(77, draw.drawId)
            assertEquals("1 2 3 4 5", draw.numbers)
            assertEquals(false, draw.symbol)
            // The new columns read false and an empty string for rows that existed before the
            // upgrade.
            assertEquals("", draw.color)
            // The single ticket inserted above must still be counted after the upgrade.
            assertEquals(1, data.tickets.getTicketCount(null).await())
        } finally {
            data.close()
        }
    }
}
