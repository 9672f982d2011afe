/*
 * Holds one lottery draw's result, plus display helpers for its date, text contrast and next-draw
 * time.
 */
package com.sollevel.model

import app.time.DateFormats

data class Draw(
        val id: Int = 0,
        val date: String = "",
        val time: String = "",
        val numbers: List<Int> = listOf(),
        val bonus: List<Int> = listOf(),
        val lottery: Lottery = JokerLottery.INSTANCE,
        val symbol: Boolean = false,
        val color: String = "None",
        val columns: Int = 0,
        val wagers: Int = 0
) : Listable {
    /**
     * This is mutable and declared outside the constructor, so equals, hashCode and copy ignore
     * it; it stays zero until set.
     */
    var nextDrawTimeInMillis: Long = 0L

    val darkText: Boolean
        get() =
            when (lottery) {
                is LottoLottery, is Extra5Lottery -> true
                else -> false
            }

    /**
     * Empty only if both parts are; date "" with time "20:00" gives ", 20:00".
     */
    fun getFullDate() =
            if (date.isEmpty() && time.isEmpty()) {
                ""
            } else {
                "$date, $time"
            }

    fun getNextDrawDate(): String = DateFormats.getDateTimeFormat().format(this.nextDrawTimeInMillis)
}
