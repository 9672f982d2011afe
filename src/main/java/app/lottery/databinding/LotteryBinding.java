/*
 * Holds typed references to the views of the lottery info layout and to the LotteryInfoViewModel
 * they display, as the abstract base that LotteryBindingImpl fills in. The constructor receives
 * each view already located by the subclass and stores it in a public final field, so callers can
 * reach views directly, while setViewModel is left to the subclass, which pairs it with its rebind
 * logic.
 */
package app.lottery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.WeekView;

import app.lottery.info.LotteryInfoViewModel;

public abstract class LotteryBinding extends androidx.databinding.ViewDataBinding {
    public final Barrier barrier;
    public final GridLayout daysGrid;
    public final Chip firstChip;
    public final Chip secondChip;
    public final GridLayout timesGrid;
    public final ImageView logoImage;
    public final MaterialTextView drawDate;
    public final MaterialTextView daysLabel;
    public final MaterialTextView howToPlayText;
    public final MaterialTextView howToPlayLabel;
    public final MaterialTextView drawTime;
    public final MaterialTextView timesLabel;
    public final WeekView weekView;
    /**
     * Read by the subclass each time bindings run; while it is null every bound view receives a
     * null lottery.
     */
    protected LotteryInfoViewModel viewModel;

    protected LotteryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, GridLayout daysGrid, Chip firstChip, Chip secondChip
        , GridLayout timesGrid, ImageView logoImage, MaterialTextView drawDate
        , MaterialTextView daysLabel, MaterialTextView howToPlayText, MaterialTextView howToPlayLabel
        , MaterialTextView drawTime, MaterialTextView timesLabel, WeekView weekView
    ) {
        // _localFieldCount tells the base class how many observable fields it must track listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.daysGrid = daysGrid;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.timesGrid = timesGrid;
        this.logoImage = logoImage;
        this.drawDate = drawDate;
        this.daysLabel = daysLabel;
        this.howToPlayText = howToPlayText;
        this.howToPlayLabel = howToPlayLabel;
        this.drawTime = drawTime;
        this.timesLabel = timesLabel;
        this.weekView = weekView;
    }

    public abstract void setViewModel(LotteryInfoViewModel viewModel);
}
