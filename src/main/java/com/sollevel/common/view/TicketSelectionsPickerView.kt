/*
 * Builds a grid of CellView tiles for the current lottery and holds the selections list that their
 * click listeners edit. setForLottery must run first: it empties the grid and selections, sets the
 * column count, and adds one cell per index, numbered by numberForCell and given its own
 * SelectionClickListener. setSelections later redraws the cells from a given list.
 * computeOffsetForNumber maps a number back to the first cell of its row, the inverse of
 * numberForCell for the row-based lotteries.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.gridlayout.widget.GridLayout
import app.ui.extensions.AppContextKt.integer
import app.core.ui.extensions.toPixels
import com.sollevel.model.Extra5Lottery
import com.sollevel.model.JokerLottery
import com.sollevel.model.Lottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.PowerSpinLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.model.Super3GameTypes
import com.sollevel.model.Super3Lottery

class TicketSelectionsPickerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {
    // setForLottery replaces this with the lottery's cell count, and setSelections loops over this
    // many children.
    private var cellCount = 45

    // Integer.MIN_VALUE is GridLayout.UNDEFINED, so cells are auto-placed, each spans one row, and
    // weight 1 gives every row an equal share of the height.
    private val rowSpec: GridLayout.Spec = GridLayout.spec(
        Integer.MIN_VALUE,
        1,
        1f
    )

    // Same for columns: auto-placed, one column wide, with an equal share of the width.
    private val columnSpec: GridLayout.Spec = GridLayout.spec(
        Integer.MIN_VALUE,
        1,
        1f
    )

    // UI
    internal var callback: SelectionCallback? = null
    // Read from the isBonusNumber XML attribute; for a Joker lottery it switches the grid to the
    // bonus range, and it goes to the callback with each change.
    internal var bonusNumber = false

    // data
    var lottery: Lottery = JokerLottery.INSTANCE
    // Shared with every SelectionClickListener, which edits it in place.
    val selections = mutableListOf<Int>()
    var activeGameTypes = listOf<Super3GameTypes>()

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TicketSelectionsPickerView)
            bonusNumber = typedArray.getBoolean(R.styleable.TicketSelectionsPickerView_isBonusNumber, bonusNumber)
            typedArray.recycle()
        }
    }
    // Turns a child index into the number its cell shows: index + 1 for linear lotteries, or the
    // row for Proto (rows of 7) and Super3 (rows of 3), so Super3 index 14 shows 4; Proto and
    // Super3 indexes past the last range give 0.
    private fun numberForCell(lottery: Lottery, cellNumber: Int): Int {
        return when (lottery) {
            is JokerLottery, is LottoLottery, is Extra5Lottery, is PowerSpinLottery -> {
                cellNumber + 1
            }
            is ProtoLottery -> when (cellNumber) {
                in 7..13 -> 1
                in 14..20 -> 2
                in 21..27 -> 3
                in 28..34 -> 4
                in 35..41 -> 5
                in 42..48 -> 6
                in 49..55 -> 7
                in 56..62 -> 8
                in 63..69 -> 9
                else -> 0
            }
            is Super3Lottery -> {
                // only for ProtoLottery and Super3Lottery
                when (cellNumber) {
                    in 3..5 -> 1
                    in 6..8 -> 2
                    in 9..11 -> 3
                    in 12..14 -> 4
                    in 15..17 -> 5
                    in 18..20 -> 6
                    in 21..23 -> 7
                    in 24..26 -> 8
                    in 27..29 -> 9
                    else -> 0
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Gives the child index where a number's row starts, so adding a column yields the cell;
    // Super3 number 4 gives 12, and 12 + 2 maps back to 4. Numbers not listed, 0 included, give 0.
    internal fun computeOffsetForNumber(lottery: Lottery, number: Int): Int {
        return when (lottery) {
            is JokerLottery, is LottoLottery, is Extra5Lottery, is PowerSpinLottery -> {
                number - 1
            }
            is ProtoLottery -> when (number) {
                in 1..1 -> 7
                in 2..2 -> 14
                in 3..3 -> 21
                in 4..4 -> 28
                in 5..5 -> 35
                in 6..6 -> 42
                in 7..7 -> 49
                in 8..8 -> 56
                in 9..9 -> 63
                else -> 0
            }
            is Super3Lottery -> {
                // only for ProtoLottery and Super3Lottery
                when (number) {
                    in 1..1 -> 3
                    in 2..2 -> 6
                    in 3..3 -> 9
                    in 4..4 -> 12
                    in 5..5 -> 15
                    in 6..6 -> 18
                    in 7..7 -> 21
                    in 8..8 -> 24
                    in 9..9 -> 27
                    else -> 0
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Being a getter, each call builds a new LayoutParams, so no two cells share one; the bottom
    // margin is zero.
    private val params: GridLayout.LayoutParams
        get() {
            val p = GridLayout.LayoutParams(rowSpec, columnSpec)
            val marginCell = integer(context, R.integer.margin_cell_ticket_picker).toPixels()
            val marginBottom = 0
            p.setMargins(marginCell, marginCell, marginCell, marginBottom)
            return p
        }

    fun setCallback(callback: SelectionCallback) {
        this.callback = callback
    }

    // A null lottery leaves the grid and selections untouched.
    fun setForLottery(lottery: Lottery?) {
        lottery?.let { lottery ->
            removeAllViews()
            this.lottery = lottery
            selections.clear()
            // With the bonus flag a Joker grid has as many cells as the last bonus number, so a
            // range ending at 20 gives cells 1 to 20.
            cellCount = if (lottery is JokerLottery && bonusNumber) {
                lottery.bonusNumRange.last
            } else {
                lottery.selectionTableCellCount // based on lottery type
            }
            // This sets where auto-placed cells wrap to the next row, so it comes before the cells
            // are added.
            columnCount = lottery.selectionTableColumns // based on lottery type
            for (i in 0 until cellCount) {
                val newCell = CellView(
                    context
                )
                newCell.resetLottery(lottery)
                newCell.number = numberForCell(lottery, i)
                newCell.setOnClickListener(SelectionClickListener(newCell, i, this))
                addView(newCell, params)
            }
        }
    }

    fun setSelections(numbers: List<Int>) {
        // An equal non-empty list skips the redraw, while an empty one still goes on to redraw.
        if (selections == numbers && !numbers.isEmpty()) {
            // nothing to refresh
            return
        }
        selections.clear()
        selections.addAll(numbers)
        if (lottery is JokerLottery || lottery is LottoLottery || lottery is Extra5Lottery) {
            for (i in 0 until cellCount) {
                val cell: CellView = getChildAt(i) as CellView
                cell.number = numberForCell(lottery, i)
                if (numbers.contains(cell.number)) {
                    cell.showLottery(lottery, true)
                } else {
                    cell.resetLottery(lottery)
                }
            }
        } else if (lottery is ProtoLottery) {
            // proto lottery
            // reset all and show the selected
            for (i in 0 until cellCount) {
                val cell: CellView = getChildAt(i) as CellView
                cell.resetLottery(lottery)
                cell.number = numberForCell(lottery, i)
            }
            // Position is the column and value the row; an empty slot of -1 gives a negative
            // index, for which getChildAt returns null, so nothing is shown.
            numbers.forEachIndexed { index, selNum ->
                val cellAt = getChildAt(selNum * lottery.numCount + index) as? CellView
                cellAt?.showLottery(lottery, true)
            }
        } else if (lottery is Super3Lottery) {
            // Super3Lottery lottery
            // reset all and show the selected
            for (i in 0 until cellCount) {
                val cell: CellView = getChildAt(i) as CellView
                cell.resetLottery(lottery)
                cell.number = numberForCell(lottery, i)
            }
            numbers.forEachIndexed { _, selNum ->
                // selections are stored as (column + 1) * 100 + number
                var number: Int = selNum
                val colNum: Int
                // Undoes the encoding: 201 gives column 1 and number 1, which with numCount 3 is
                // child 4, and numberForCell maps 4 to 1.
                if (number >= 300) {
                    colNum = 2
                    number -= 300
                } else if (number >= 200) {
                    number -= 200
                    colNum = 1
                } else {
                    number -= 100
                    colNum = 0
                }
                val cellAt = getChildAt(number * lottery.numCount + colNum) as? CellView
                cellAt?.showLottery(lottery, true)
            }
        }
    }

    // Receives the whole selections list after each handled tap, together with the bonusNumber
    // flag.
    interface SelectionCallback {
        fun onSelectionsChanged(selections: List<Int>, bonusNumber: Boolean)
    }
}
