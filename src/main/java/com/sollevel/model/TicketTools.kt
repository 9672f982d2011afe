/*
 * Builds random lottery tickets and works out how many columns a selection covers and what it
 * costs. createRandomTicket gets its numbers from randomNumbers, and getCostAndColumns and
 * calcTicketCost turn selections, draws, multiplier, consecutive numbers and game types into a
 * column count and a price. A Super3Lottery pick is stored as a column digit times 100 plus a
 * number from the range, and the Super3 helpers read the column back by nearest hundred or by
 * fixed thresholds. The object holds no state.
 */
package com.sollevel.model

import kotlin.math.abs

object TicketTools {
    fun createRandomTicket(lottery: Lottery, autoSelect: Boolean = true): Ticket {
        // With autoSelect the ticket gets one draw and multiplier 1; otherwise both are picked at
        // random, and random() throws on an empty drawCountValues.
        val draws = if (autoSelect) 1 else lottery.drawCountValues.random()
        val multiplier =
            if (autoSelect) 1 else if (lottery.multiplierValues.isNotEmpty()) lottery.multiplierValues.random() else 1
        // Fills the minimum number of selections the lottery allows, for both main and bonus
        // numbers.
        val selections = randomNumbers(lottery, false, lottery.numCountSelectionRange.first)
        val bonusSelections =
            randomNumbers(
                lottery,
                true,
                lottery.numCountSelectionBonusRange.first
            )
        // Only a Super3Lottery gets a game type, Ordered; the id is 0.
        return Ticket(
            id = 0,
            lottery = lottery,
            selections = selections,
            bonusSelections = bonusSelections,
            drawCount = draws,
            multiplier = multiplier,
            types = if (lottery is Super3Lottery) listOf(Super3GameTypes.Ordered.INSTANCE) else emptyList()
        )
    }

    /**
     * Joker, Lotto and Extra5 need distinct numbers, so count must not exceed the range size or
     * the retry loop never ends; Proto allows repeats.
     */
    fun randomNumbers(lottery: Lottery, bonus: Boolean = false, count: Int): MutableList<Int> {
        val selections = mutableListOf<Int>()
        val selector = if (bonus) {
            lottery.bonusNumRange
        } else {
            lottery.numRange
        }
        when (lottery) {
            is JokerLottery,
            is LottoLottery,
            is Extra5Lottery -> {
                for (i in 1..count) {
                    var next: Int
                    do {
                        next = selector.random()
                    } while (selections.contains(next))
                    selections.add(next)
                }
            }
            is ProtoLottery -> {
                repeat(count) {
                    selections.add(selector.random())
                }
            }
            is Super3Lottery -> {
                // A column digit times 100 is added to each pick, so column 2 and 7 give 207; one
                // pick uses a random column, two use two different columns, and any other count
                // fills columns 1 to count in order.
                when (count) {
                    1 -> {
                        val idx = (1..3).random()
                        selections.add(idx * 100 + selector.random())
                    }
                    2 -> {
                        val idx1 = (1..3).random()
                        var idx2: Int
                        do {
                            idx2 = (1..3).random()
                        } while (idx2 == idx1)
                        selections.add((idx1 * 100) + selector.random())
                        selections.add((idx2 * 100) + selector.random())
                    }
                    else -> {
                        repeat(count) {
                            val idx = it + 1
                            selections.add((idx * 100) + selector.random())
                        }
                    }
                }

            }

        }

        // Joker picks and the single Lotto and Extra5 instances are sorted; Proto and Super3 picks
        // keep the order they were drawn in.
        if (lottery is JokerLottery || lottery == LottoLottery.INSTANCE || lottery == Extra5Lottery.INSTANCE) {
            selections.sort()
        }

        return selections
    }

    /**
     * Picks [count] distinct random numbers from [range]
     */
    private fun randomNumbers(count: Int, range: IntRange): List<Int> {
        if (count == 0) return emptyList()
        val numbers = mutableListOf<Int>()
        for (i in 1..count) {
            var next: Int
            do {
                next = range.random()
            } while (numbers.contains(next))
            numbers.add(next)
        }
        return numbers
    }

    /**
     * Automatically select all the numbers of the lottery
     */
    fun selectAll(lottery: Lottery, bonus: Boolean = false): List<Int> {
        val range = if (bonus) lottery.bonusNumRange else lottery.numRange
        return range.toList()
    }

    /**
     * Computes n choose k as the top k factors of n divided by k!, so 7 picks with 5 per column
     * give 3*4*5*6*7 = 2520 / 120 = 21; k of 0 gives 1, and fewer picks than k give 0.
     */
    private fun getColumnCount(countSelections: Int, selectionsPerColumn: Int): Int {
        if (countSelections < selectionsPerColumn) return 0
        val iterNumerator: IntProgression = (countSelections - (selectionsPerColumn - 1)..countSelections)
        var factorialNumerator = 1
        iterNumerator.forEach { factorialNumerator *= it }
        return factorialNumerator / factorial(selectionsPerColumn)
    }

    /**
     * n below 1 leaves the range empty and returns 1.
     */
    fun factorial(n: Int): Int {
        var result = 1
        (1..n).forEach {
            result *= it
        }
        return result
    }

    /**
     * Returns the number of columns based on selections
     */
    private fun calculateColumns(
        selections: List<Int>,
        countPerColumn: Int,
        gameType: Super3GameTypes? = null
    ): Int =
        if (gameType == null) {
            getColumnCount(selections.size, countPerColumn)
        } else {
            when (gameType) {
                is Super3GameTypes.Ordered,
                is Super3GameTypes.AnyOrder -> {
                    // Multiplies the picks in each hundreds group, an empty group counting as 1,
                    // so 103, 107, 205 give 2 * 1 * 1 = 2.
                    val counts = calculateSuper3CountsPerColumn(selections)
                    maxOf(counts[0], 1) * maxOf(counts[1], 1) * maxOf(
                        counts[2],
                        1
                    )
                }
                is Super3GameTypes.OneDigit -> {
                    selections.size
                }
                else -> { // Super3GameTypes.TwoDigits
                    // A pick counts as upper if it is nearer the largest pick than the smallest,
                    // ties going to lower; 105, 108, 203 give 1 * 2 = 2, and an empty list gives
                    // 0.
                    val maxSelection = selections.maxOrNull() ?: 0
                    val minSelection = selections.minOrNull() ?: 1000
                    var upperCols = 0
                    var lowerCols = 0

                    for (selection in selections) {
                        if (abs(selection - maxSelection) < abs(selection - minSelection)) {
                            upperCols++
                        } else {
                            lowerCols++
                        }
                    }

                    upperCols * lowerCols
                }
            }
        }

    /**
     * Calculates the cost of a ticket.
     *
     * @param types The game types calculated. See [Super3GameTypes]
     *
     * @return The cost for all the columns that should be bet
     */
    private fun calcTicketCost(
            columns: Int,
            multiplier: Int,
            consecutiveNumbers: Int,
            draws: Int,
            types: List<Super3GameTypes>,
            pricePerColumn: Float = 0.50F
    ): Float {
        // An empty type list still counts once, so 21 columns over 2 draws at 0.50 with multiplier
        // and consecutive numbers of 1 cost 21.0.
        val noOfTypesNormalized = maxOf(types.size, 1)
        return pricePerColumn * draws * multiplier * consecutiveNumbers * columns * noOfTypesNormalized
    }

    fun calcTicketCost(ticket: Ticket): Float {
        return calcTicketCost(
            ticket.columns,
            ticket.multiplier,
            ticket.consecutiveNumbers,
            ticket.drawCount,
            ticket.types
        )
    }

    fun getCostAndColumns(
            selections: List<Int>,
            bonusSelections: List<Int>,
            lottery: Lottery,
            draws: Int,
            multiplier: Int,
            consecutiveNumbers: Int,
            gameTypes: List<Super3GameTypes>,
            pricePerColumn: Float = 0.50F
    ): Pair<Float, Int> {
        val noOfTypesNormalized = maxOf(gameTypes.size, 1)

        // Only the first game type shapes the columns, and only for Super3; the count is then
        // multiplied by the bonus picks, so 6 columns with 2 bonus numbers give 12.
        val calculatedCols = calculateColumns(
            selections,
            lottery.numCountSelectionRange.first,
            if ((lottery is Super3Lottery) && gameTypes.isNotEmpty()) gameTypes[0] else null
        ) * maxOf(bonusSelections.size, 1)
        // Every game type multiplies the cost, though only the first shaped the columns; the pair
        // holds the cost first and the columns second.
        val cost =
                pricePerColumn * consecutiveNumbers * draws * multiplier * calculatedCols * noOfTypesNormalized
        return Pair(cost, calculatedCols)
    }

    /**
     * Returns a list with [100s, 200s, 300s] counts selected on the passed selections
     */
    fun calculateSuper3CountsPerColumn(selections: List<Int>): List<Int> {
        var count100 = 0
        var count200 = 0
        var count300 = 0

        for (selection in selections) {
            val dif100 = abs(selection - 100)
            val dif200 = abs(selection - 200)
            val dif300 = abs(selection - 300)

            val minimalDif = minOf(dif100, dif200, dif300)
            // Each pick goes to its nearest hundred, and a tie goes to the lower group because
            // branches are checked in order, so 150 counts as a 100s pick.
            when (minimalDif) {
                dif100 -> {
                    count100++
                }
                dif200 -> {
                    count200++
                }
                dif300 -> {
                    count300++
                }
            }
        }

        return mutableListOf(count100, count200, count300)
    }

    fun isSuper3TicketAllSelectionsInTheSameColumn(selections: List<Int>): Boolean {
        if (selections.isEmpty()) return false
        val minValue = selections.minOrNull() ?: 1000
        val maxValue = selections.maxOrNull() ?: -1000
        // True when the picks span at most 10, so 203 and 209 share a column while 109 and 201 do
        // not.
        return (maxValue - minValue) <= 10
    }

    fun isSuper3TicketColumnsSelected(selections: List<Int>, expectedColumns: Int): Boolean {
        if (selections.isEmpty()) return false

        val selectedColumns = mutableSetOf<Int>()
        selections.forEach { selection ->
            // select columns (swarm) on base of selection
            val column = when {
                selection >= 300 -> 3
                selection < 200 -> 1
                else -> 2
            }

            selectedColumns.add(column)
        }

        // More columns than expected also returns false.
        return selectedColumns.size == expectedColumns
    }
}
