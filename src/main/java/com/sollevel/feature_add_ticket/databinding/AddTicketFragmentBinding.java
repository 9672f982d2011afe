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
 * Abstract base for the add-ticket screen's data binding; each public final field holds one view
 * from the layout, and the view model is swapped through setViewModel.
 */
public abstract class AddTicketFragmentBinding extends ViewDataBinding {
    public final MaterialButton buttonAdultMinus;

    public final MaterialButton buttonAdultPlus;

    public final MaterialButton buttonChildMinus;

    public final MaterialButton buttonChildPlus;

    public final MaterialButton buttonSubmit;

    public final MaterialButton buttonCancel;

    public final Barrier barrierTop;

    public final Barrier barrierBottom;

    public final MaterialCardView cardTicketSelection;

    public final TextInputLayout inputLayoutName;

    public final TextInputLayout inputLayoutEmail;

    public final GridLayout gridLayoutTickets;

    public final MaterialCardView cardPayment;

    public final Slider sliderAdults;

    public final Slider sliderChildren;

    public final Slider sliderDiscount;

    public final MaterialTextView textViewTitle;

    public final MaterialTextView textViewSubtitle;

    public final MaterialTextView textViewPrice;

    public final MaterialTextView textViewFees;

    public final MaterialTextView textViewTotal;

    public final MaterialTextView textViewDiscount;

    public final MaterialTextView textViewTax;

    public final MaterialTextView textViewSeat;

    public final MaterialTextView textViewDate;

    public final MaterialTextView textViewTime;

    public final MaterialTextView textViewVenue;

    public final TickerView tickerTotal;

    /**
     * Current view model for the layout's binding expressions; it stays null until setViewModel is
     * called, so expressions must handle a missing model.
     */
    protected AddTicketViewModel mViewModel;

    protected AddTicketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonAdultMinus, MaterialButton buttonAdultPlus,
            MaterialButton buttonChildMinus, MaterialButton buttonChildPlus,
            MaterialButton buttonSubmit, MaterialButton buttonCancel, Barrier barrierTop,
            Barrier barrierBottom, MaterialCardView cardTicketSelection,
            TextInputLayout inputLayoutName, TextInputLayout inputLayoutEmail,
            GridLayout gridLayoutTickets, MaterialCardView cardPayment, Slider sliderAdults,
            Slider sliderChildren, Slider sliderDiscount, MaterialTextView textViewTitle,
            MaterialTextView textViewSubtitle, MaterialTextView textViewPrice,
            MaterialTextView textViewFees, MaterialTextView textViewTotal,
            MaterialTextView textViewDiscount, MaterialTextView textViewTax,
            MaterialTextView textViewSeat, MaterialTextView textViewDate,
            MaterialTextView textViewTime, MaterialTextView textViewVenue, TickerView tickerTotal) {
        // The superclass must be set up with the root view and the local field count before the
        // view references below are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored in the same order the parameter list declares them; since many
        // neighbouring parameters share a type, swapping two of them still compiles but binds the
        // wrong view.
        this.buttonAdultMinus = buttonAdultMinus;
        this.buttonAdultPlus = buttonAdultPlus;
        this.buttonChildMinus = buttonChildMinus;
        this.buttonChildPlus = buttonChildPlus;
        this.buttonSubmit = buttonSubmit;
        this.buttonCancel = buttonCancel;
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.cardTicketSelection = cardTicketSelection;
        this.inputLayoutName = inputLayoutName;
        this.inputLayoutEmail = inputLayoutEmail;
        this.gridLayoutTickets = gridLayoutTickets;
        this.cardPayment = cardPayment;
        this.sliderAdults = sliderAdults;
        this.sliderChildren = sliderChildren;
        this.sliderDiscount = sliderDiscount;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewPrice = textViewPrice;
        this.textViewFees = textViewFees;
        this.textViewTotal = textViewTotal;
        this.textViewDiscount = textViewDiscount;
        this.textViewTax = textViewTax;
        this.textViewSeat = textViewSeat;
        this.textViewDate = textViewDate;
        this.textViewTime = textViewTime;
        this.textViewVenue = textViewVenue;
        this.tickerTotal = tickerTotal;
    }

    /**
     * Subclasses store the model in mViewModel and re-run the binding expressions so the views
     * show its state; passing null clears what the expressions read.
     */
    public abstract void setViewModel(AddTicketViewModel viewModel);
}
