/*
 * Holds typed, final references to the views of an add-ticket screen so that other code can reach
 * them without looking up views by id, plus a slot for an AddTicketViewModel. The constructor
 * passes the binding component, root view and local field count up to ViewDataBinding, then stores
 * each view it receives in the field of the same name. Nothing here assigns the view model;
 * setViewModel is abstract, so a concrete subclass decides how a model is attached and used.
 */
package com.sollevel.feature_add_ticket.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so it is only ever created through a subclass that calls the protected constructor
 * with every view already resolved.
 */
public abstract class AddTicketFragmentBinding extends ViewDataBinding {
    public final MaterialButton buttonDelete;

    public final MaterialButton buttonRandomBonus;

    public final MaterialButton buttonRandomNumbers;

    public final MaterialButton buttonSave;

    public final MaterialButton buttonSelectAllNumbers;

    public final MaterialButton buttonSelectAllBonus;

    /**
     * Barriers are layout helpers that position other views; they are kept here only as references
     * and show no content of their own.
     */
    public final Barrier barrierEnd;

    public final Barrier barrierBottom;

    public final MaterialCardView cardBonus;

    public final TextInputLayout inputLayoutNumbersCount;

    public final TextInputLayout inputLayoutBonusCount;

    public final GridLayout gridLayoutGameTypes;

    public final MaterialCardView cardNumbers;

    /**
     * The three sliders hold user-adjustable values; the matching value text views sit beside
     * them, and nothing in this class links a slider to its text.
     */
    public final Slider sliderDrawCount;

    public final Slider sliderConsecutiveNumbers;

    public final Slider sliderMultiplier;

    public final MaterialTextView textViewNumbersColumns;

    public final MaterialTextView textViewBonusColumns;

    public final MaterialTextView textViewConsecutiveNumbersValue;

    public final MaterialTextView textViewConsecutiveNumbersLabel;

    public final MaterialTextView textViewDrawCountValue;

    public final MaterialTextView textViewBonusLabel;

    public final MaterialTextView textViewDrawCountLabel;

    public final MaterialTextView textViewMultiplierLabel;

    public final MaterialTextView textViewSelectionsLabel;

    public final MaterialTextView textViewTotalLabel;

    public final MaterialTextView textViewMultiplierValue;

    /**
     * A TickerView rather than a plain text view, so changes to the total can be shown with that
     * library's animated text.
     */
    public final TickerView tickerTotal;

    /**
     * Protected and never written in this class, so it stays null until a subclass sets it.
     */
    protected AddTicketViewModel mViewModel;

    /**
     * Parameters are matched by position, so adding or removing a view means changing the field
     * list, this signature, and every subclass call in the same order. A null argument is stored
     * as is, with no check.
     */
    protected AddTicketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonDelete, MaterialButton buttonRandomBonus,
            MaterialButton buttonRandomNumbers, MaterialButton buttonSave,
            MaterialButton buttonSelectAllNumbers, MaterialButton buttonSelectAllBonus, Barrier barrierEnd,
            Barrier barrierBottom, MaterialCardView cardBonus,
            TextInputLayout inputLayoutNumbersCount, TextInputLayout inputLayoutBonusCount,
            GridLayout gridLayoutGameTypes, MaterialCardView cardNumbers, Slider sliderDrawCount,
            Slider sliderConsecutiveNumbers, Slider sliderMultiplier, MaterialTextView textViewNumbersColumns,
            MaterialTextView textViewBonusColumns, MaterialTextView textViewConsecutiveNumbersValue,
            MaterialTextView textViewConsecutiveNumbersLabel, MaterialTextView textViewDrawCountValue,
            MaterialTextView textViewBonusLabel, MaterialTextView textViewDrawCountLabel,
            MaterialTextView textViewMultiplierLabel, MaterialTextView textViewSelectionsLabel,
            MaterialTextView textViewTotalLabel, MaterialTextView textViewMultiplierValue, TickerView tickerTotal) {
        // In Java the super call must come first; ViewDataBinding keeps the root and the count of
        // observed local fields that later change tracking relies on.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, so the set of bound views cannot change
        // for the life of the binding.
        this.buttonDelete = buttonDelete;
        this.buttonRandomBonus = buttonRandomBonus;
        this.buttonRandomNumbers = buttonRandomNumbers;
        this.buttonSave = buttonSave;
        this.buttonSelectAllNumbers = buttonSelectAllNumbers;
        this.buttonSelectAllBonus = buttonSelectAllBonus;
        this.barrierEnd = barrierEnd;
        this.barrierBottom = barrierBottom;
        this.cardBonus = cardBonus;
        this.inputLayoutNumbersCount = inputLayoutNumbersCount;
        this.inputLayoutBonusCount = inputLayoutBonusCount;
        this.gridLayoutGameTypes = gridLayoutGameTypes;
        this.cardNumbers = cardNumbers;
        this.sliderDrawCount = sliderDrawCount;
        this.sliderConsecutiveNumbers = sliderConsecutiveNumbers;
        this.sliderMultiplier = sliderMultiplier;
        this.textViewNumbersColumns = textViewNumbersColumns;
        this.textViewBonusColumns = textViewBonusColumns;
        this.textViewConsecutiveNumbersValue = textViewConsecutiveNumbersValue;
        this.textViewConsecutiveNumbersLabel = textViewConsecutiveNumbersLabel;
        this.textViewDrawCountValue = textViewDrawCountValue;
        this.textViewBonusLabel = textViewBonusLabel;
        this.textViewDrawCountLabel = textViewDrawCountLabel;
        this.textViewMultiplierLabel = textViewMultiplierLabel;
        this.textViewSelectionsLabel = textViewSelectionsLabel;
        this.textViewTotalLabel = textViewTotalLabel;
        this.textViewMultiplierValue = textViewMultiplierValue;
        this.tickerTotal = tickerTotal;
    }

    /**
     * Subclasses implement this to attach a view model to the layout; this class defines only the
     * signature.
     */
    public abstract void setViewModel(AddTicketViewModel viewModel);
}
