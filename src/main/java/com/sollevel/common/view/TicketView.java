/*
 * Renders a lottery ticket as a grid of CellView children, rebuilt from scratch by each setTicket
 * call. A Super3Lottery ticket is split by hundreds into three columns padded with hidden cells.
 * Any other ticket shows its main numbers, pads the row with Space views, then puts its bonus
 * numbers on fresh rows. Every child takes its own LayoutParams from getParams.
 */
package com.sollevel.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Space;

import androidx.gridlayout.widget.GridLayout;

import app.databinding.DimenRes;
import app.ui.extensions.AppContextKt;
import app.core.ui.extensions.SizeKt;

import com.sollevel.model.JokerLottery;
import com.sollevel.model.Super3Lottery;
import com.sollevel.model.Ticket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * View to show a Ticket to the user.
 */
public final class TicketView extends GridLayout {

    /**
     * setTicket clears and refills this list object itself, so a list passed to setNumbers is
     * changed by the next setTicket; the same holds for bonusNumbers.
     */
    @NotNull
    private List<Integer> numbers = new ArrayList<>();

    @NotNull
    private List<Integer> bonusNumbers = new ArrayList<>();

    public TicketView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * An undefined start lets GridLayout auto-place each child, while span 1 and weight 1 share
     * spare space evenly across rows and columns.
     */
    private final Spec rowSpec = GridLayout.spec(
            GridLayout.UNDEFINED, 1, 1f);
    private final Spec columnSpec = GridLayout.spec(
            GridLayout.UNDEFINED, 1, 1f);

    /**
     * Builds a fresh LayoutParams for each child so no two cells share one params object. The
     * margin_cell_ticket_view value, converted by SizeKt.toPixels, goes on the left, top and
     * right, with no bottom margin.
     */
    private LayoutParams getParams() {
        LayoutParams p = new LayoutParams(rowSpec,
                columnSpec);

        int margin = SizeKt.toPixels(AppContextKt.integer(getContext(), DimenRes.margin_cell_ticket_view));
        p.setMargins(margin, margin, margin, 0);
        return p;
    }

    @NotNull
    public final List<Integer> getBonusNumbers() {
        return bonusNumbers;
    }

    @NotNull
    public final List<Integer> getNumbers() {
        return numbers;
    }

    public final void setBonusNumbers(@NotNull List<Integer> bonusNumbers) {
        this.bonusNumbers = bonusNumbers;
    }

    public final void setNumbers(@NotNull List<Integer> numbers) {
        this.numbers = numbers;
    }

    public final void setTicket(@NotNull Ticket ticket) {
        numbers.clear();
        numbers.addAll(ticket.getSelections());
        bonusNumbers.clear();
        bonusNumbers.addAll(ticket.getBonusSelections());

        // Without this, repeated calls would stack new cells after the old ones.
        removeAllViews();
        if (ticket.getLottery() instanceof Super3Lottery) {

            // Selections are encoded as 1xx, 2xx and 3xx by position and laid out in three columns.
            List<Integer> first = new ArrayList<>();
            List<Integer> second = new ArrayList<>();
            List<Integer> third = new ArrayList<>();

            // Anything below 200, including values under 100, lands in the first column.
            for (int number : numbers) {
                if (number >= 300) {
                    third.add(number);
                    continue;
                }
                if (number >= 200) {
                    second.add(number);
                    continue;
                }
                first.add(number);
            }

            // Cells go out in groups of three, one per column, so the longest list sets the group
            // count: selections 105, 207, 212, 301 give list sizes 1, 2, 1 and so 6 cells.
            int maxNumsize = 3 * Math.max(first.size(), Math.max(second.size(), third.size()));

            for (int i = 0; i < maxNumsize; i++) {

                CellView cell;

                // i % 3 + 1 cycles through columns 1, 2, 3. Each branch pops its list's head and
                // strips the hundreds offset, or adds a hidden cell once that list is empty, so
                // the example yields 5, 7, 1, hidden, 12, hidden.
                switch (((i % 3) + 1)) {
                    case 1: {
                        if (first.isEmpty()) {
                            cell = new CellView(getContext(), null, 0, 6, null);
                            cell.hide();
                        } else {
                            cell = new CellView(getContext(), null, 0, 6, null);
                            cell.setNumber(first.get(0) - 100);
                            first.remove(0);
                            CellView.showLottery$default(cell, ticket.getLottery(), false, 2, null);
                        }
                        break;
                    }

                    case 2: {
                        if (second.isEmpty()) {
                            cell = new CellView(getContext(), null, 0, 6, null);
                            cell.hide();
                        } else {
                            cell = new CellView(getContext(), null, 0, 6, null);
                            cell.setNumber(second.get(0) - 200);
                            second.remove(0);
                            CellView.showLottery$default(cell, ticket.getLottery(), false, 2, null);
                        }
                        break;
                    }

                    case 3: {
                        if (third.isEmpty()) {
                            cell = new CellView(getContext(), null, 0, 6, null);
                            cell.hide();
                        } else {
                            cell = new CellView(getContext(), null, 0, 6, null);
                            cell.setNumber(third.get(0) - 300);
                            third.remove(0);
                            CellView.showLottery$default(cell, ticket.getLottery(), false, 2, null);
                        }
                        break;
                    }

                    default:
                        continue;
                }

                addView(cell, getParams());
            }

        } else {

            // Joker tickets go through resetLottery, all others through showLottery with false.
            for (int number : numbers) {
                CellView cell = new CellView(getContext(), null, 0, 6, null);
                cell.setNumber(number);
                if (ticket.getLottery() instanceof JokerLottery) {
                    cell.resetLottery(ticket.getLottery());
                } else {
                    cell.showLottery(ticket.getLottery(), false);
                }

                addView(cell, getParams());
            }

            // Fill the rest of the row so the bonus numbers start on a new row.
            int diff = getColumnCount() - (numbers.size() % getColumnCount());
            // diff is the column count minus the remainder: 5 columns and 7 numbers give 5 - 2 = 3
            // Spaces, so bonus cells start at index 10. An exact multiple such as 10 numbers gives
            // a remainder of 0 and a full row of 5 Spaces.
            for (int i = 1; i <= diff; i++) {
                addView(new Space(getContext()), getParams());
            }

            for (int number : bonusNumbers) {
                CellView cell = new CellView(getContext(), null, 0, 6, null);
                cell.setNumber(number);
                CellView.showLottery$default(cell, ticket.getLottery(), false, 2, null);

                addView(cell, getParams());
            }
        }
    }
}
