package com.sollevel.model

data class Ticket(val id: Int = 0,
                  val lottery: Lottery = JokerLottery.INSTANCE,
                  val selections: MutableList<Int> = ArrayList(),
                  val bonusSelections: MutableList<Int> = ArrayList(),
                  val columns: Int = 1,
                  val drawCount: Int = 1,
                  val multiplier: Int = 1,
                  val consecutiveNumbers: Int = 1,
                  val types: List<Super3GameTypes> = emptyList()): Listable {

    /**
     * With bonus selections the schema is "selections + bonusSelections".
     * For Super3 game types other than one digit it lists the counts per column joined by " + "
     * (two-digit games skip empty columns); otherwise it is the number of selections.
     * */
    val numberSchema: String
        get() {
            // Bonus selections take precedence over game types, so a ticket with bonus numbers
            // always shows "main + bonus" whatever its types list holds.
            return if (bonusSelections.isNotEmpty()) "${selections.size} + ${bonusSelections.size}"
            else {
                // An empty types list means a non-Super3 ticket; a list containing OneDigit also
                // falls back to the plain count, even if other types are present.
                if (types.isEmpty() || types.contains(Super3GameTypes.OneDigit.INSTANCE)) "${selections.size}"
                else if (types.contains(Super3GameTypes.TwoDigits.INSTANCE)) TicketTools.calculateSuper3CountsPerColumn(
                    selections
                ).filter { it > 0 }.joinToString(separator = " + ")
                else TicketTools.calculateSuper3CountsPerColumn(selections).joinToString(separator = " + ")
            }
        }

    /**
     * Cost is derived on each call from the current fields, so changes to the mutable selection
     * lists show up in the next result.
     */
    fun getTotalCost(): Float {
        return TicketTools.calcTicketCost(this)
    }
}
