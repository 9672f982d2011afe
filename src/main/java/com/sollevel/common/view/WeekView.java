/*
 * Shows a row of one-letter weekday cells from an inflated layout and highlights the days a
 * lottery draws on. The constructor inflates view_layout_weekview into this grid, labels each
 * CellView child by its index from 0 for Monday to 6 for Sunday with highlighting off, and then
 * sets the column count to dayCount. setLottery later turns highlighting on for each child whose
 * index appears in the lottery's draw days, so those days are matched against the same 0-based,
 * Monday-first indexes. It never turns a highlight off.
 */
package com.sollevel.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import app.common.res.LayoutRes;
import app.common.res.StringRes;

import com.sollevel.model.Lottery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeekView extends GridLayout {
    /**
     * The number of weekday cells, also used as the grid's column count and as the inclusive upper
     * bound of both loops.
     */
    private int dayCount = 7;

    public WeekView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(LayoutRes.view_layout_weekview, this);

        int lastDay = dayCount;
        if (lastDay >= 0) {
            // Visits child indexes 0 through dayCount inclusive; any index whose child is absent
            // or is not a CellView is skipped.
            for (int i = 0; i <= lastDay; i++) {
                View child = getChildAt(i);
                CellView cell = child instanceof CellView ? (CellView) child : null;
                if (cell != null) {
                    cell.setText(this.dayLabel(i));
                    cell.highlight(false);
                }

                if (i == lastDay) {
                    break;
                }
            }
        }

        this.setColumnCount(dayCount);
    }

    /**
     * Maps 0 to 6 onto the Monday-to-Sunday letter strings; any other index yields an empty label.
     */
    private final String dayLabel(int day) {
        String label = "";

        switch (day) {
            case 0:
                label = this.getContext().getString(StringRes.text_letter_monday);
                break;
            case 1:
                label = this.getContext().getString(StringRes.text_letter_tuesday);
                break;
            case 2:
                label = this.getContext().getString(StringRes.text_letter_wednesday);
                break;
            case 3:
                label = this.getContext().getString(StringRes.text_letter_thusrsday);
                break;
            case 4:
                label = this.getContext().getString(StringRes.text_letter_friday);
                break;
            case 5:
                label = this.getContext().getString(StringRes.text_letter_saturday);
                break;
            case 6:
                label = this.getContext().getString(StringRes.text_letter_sunday);
        }

        return label;
    }

    public final void setLottery(@Nullable Lottery lottery) {
        // A null lottery leaves every cell as it was.
        if (lottery != null) {
            CellView cell = null;

            for (int day = 0; day <= this.dayCount; ++day) {
                if (lottery.getDrawDays().contains(day)) {
                    View child = getChildAt(day);
                    cell = child instanceof CellView ? (CellView) child : null;
                    if (cell != null) {
                        cell.highlight(true);
                    }
                }

                if (day == this.dayCount) {
                    break;
                }
            }

        }
    }
}
