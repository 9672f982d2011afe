/*
 * Handles a tap on one picker cell: it switches the cell between its shown and reset looks and
 * edits the picker's shared selections list, whose encoding depends on the lottery type. Joker,
 * Lotto and Extra5 keep plain numbers, Super3 keeps column-tagged numbers, and Proto keeps one
 * slot per column. After each handled tap the picker's callback receives the list.
 */
package com.sollevel.common.view

import android.view.View
import com.sollevel.model.Extra5Lottery
import com.sollevel.model.JokerLottery
import com.sollevel.model.LottoLottery
import com.sollevel.model.ProtoLottery
import com.sollevel.model.Super3Lottery

/**
 * setForLottery creates one per cell, and cellIndex is that cell's child position, from which the
 * column is derived.
 */
internal class SelectionClickListener(
    private val cellView: CellView,
    private val cellIndex: Int,
    private val picker: TicketSelectionsPickerView
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (picker.lottery) {
            is JokerLottery, is LottoLottery, is Extra5Lottery -> {
                if (picker.selections.contains(cellView.number)) {
                    // was selected
                    picker.selections.remove(cellView.number)
                    cellView.resetLottery(picker.lottery)
                } else {
                    picker.selections.add(cellView.number)
                    cellView.showLottery(picker.lottery, true)
                }
            }
            is Super3Lottery -> {
                // With three columns, index 7 is column 1 and numberForCell gives it 2, so the
                // stored value is 202.
                val column = cellIndex % picker.lottery.selectionTableColumns
                val virtualNumber = (column + 1) * 100 + cellView.number
                if (picker.selections.contains(virtualNumber)) {
                    // unselect and remove it from the selections
                    cellView.resetLottery(picker.lottery)
                    // Rebuilding the list drops every copy of the value, not just the first.
                    val newList = mutableListOf<Int>()
                    picker.selections.forEach { number ->
                        if (number != virtualNumber) {
                            newList.add(number)
                        }
                    }
                    picker.selections.clear()
                    picker.selections.addAll(newList)
                } else {
                    cellView.showLottery(picker.lottery, true)
                    picker.selections.add(virtualNumber)
                }
            }
            is ProtoLottery -> {
                // fill every column with -1 first
                if (picker.selections.isEmpty()) {
                    for (i in 1..picker.lottery.selectionTableColumns) {
                        picker.selections.add(-1)
                    }
                }
                val column = cellIndex % picker.lottery.selectionTableColumns
                // Each column owns one slot holding its chosen number or -1, so a new pick in a
                // column replaces the earlier one.
                val selectedNum = picker.selections[column]
                if (selectedNum == cellView.number) {
                    // unselect this column
                    picker.selections[column] = -1
                    cellView.resetLottery(picker.lottery)
                } else {
                    // unselect previous selection
                    if (selectedNum != -1) {
                        // The old cell is the row offset plus the column; with seven columns,
                        // number 3 in column 2 is child 21 + 2 = 23.
                        val theoicalOffset = picker.computeOffsetForNumber(picker.lottery, selectedNum)
                        val cellAt = picker.getChildAt(column + theoicalOffset) as? CellView
                        cellAt?.resetLottery(picker.lottery)
                    }
                    picker.selections[column] = cellView.number
                    cellView.showLottery(picker.lottery, true)
                }
            }
            else -> return
        }
        // The live list itself is passed, so later taps change what the receiver holds; PowerSpin
        // and other types return earlier and never get here.
        picker.callback?.onSelectionsChanged(picker.selections, picker.bonusNumber)
    }
}
