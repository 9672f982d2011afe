/*
 * Holds one number's draw statistics for a lottery, offering captions that join a preformatted
 * percent string with its count, and telling whether that lottery's numbers carry positions.
 */
package com.sollevel.model

data class StatsItem(val number: Int = -1,
                     val occurrences: Int = 0,
                     val delays: Int = 0,
                     val bonusOccurrences: Int = 0,
                     val bonusDelays: Int = 0,
                     val occurrencesPercent: String,
                     val bonusOccurrencesPercent: String,
                     val position: Int = 0,
                     val hasBonus: Boolean = false,
                     val lottery: Lottery = JokerLottery.INSTANCE): Listable {

    fun getBonusOccurrenceCaption(): String {
        // For example, bonusOccurrencesPercent "4%" with 3 bonus occurrences gives "4% • 3".
        return "$bonusOccurrencesPercent • $bonusOccurrences"
    }

    fun getOccurrenceCaption(): String {
        return "$occurrencesPercent • $occurrences"
    }

    fun getWithPosition(): Boolean {
        // Only ProtoLottery and Super3Lottery give true; the default JokerLottery gives false.
        return lottery is ProtoLottery || lottery is Super3Lottery
    }
}
