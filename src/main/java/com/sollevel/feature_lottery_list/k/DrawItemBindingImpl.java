/*
 * Binds a draw to a card layout through dirty bits: the setters store the draw in item or the view
 * model in viewModel, set bit 1 or 2, notify that property and request a rebind. executeBindings
 * then takes the flags under the lock, reads the next draw date, full date, lottery and column
 * count from the draw, and applies them along with the lottery's colours, icon and background. Bit
 * 4, set by invalidateAll from the constructor, attaches the card and button listeners, whose
 * clicks reach onItemClick and are forwarded to the view model.
 */
package com.sollevel.feature_lottery_list.k;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.DynamicDrawView;
import com.sollevel.feature_lottery_list.LotteryListBindingIds;
import com.sollevel.feature_lottery_list.LotteryListViewModel;
import com.sollevel.feature_lottery_list.ViewIds;
import com.sollevel.feature_lottery_list.listeners.ItemClickListener;
import com.sollevel.model.Draw;
import com.sollevel.model.Lottery;

import app.ui.ext.LotteryViewsKt;
import app.ui.ext.TextFormatKt;

// data binding for a draw item layout
public class DrawItemBindingImpl
        extends DrawItemViewBindingBase
        implements ItemClickListener.ItemClickCallback {

    // region -- Data Bindings --

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 10 and 11 of the bindings array are filled by looking views up by id; the other ten
     * come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // endregion

    // region -- Data Binding Objects --

    // binding callbacks
    @NonNull
    private final View.OnClickListener buttonClickListener;

    // binding callbacks
    @NonNull
    private final View.OnClickListener lotteryClickListener;

    // views
    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final DynamicDrawView drawView;

    // endregion

    // region -- Data Binder Dirty Flags --

    private long mDirtyFlags = -1L;

    // endregion

    static {
        sViewsWithIds.put(ViewIds.barrier, 10);
        sViewsWithIds.put(ViewIds.drawView, 11);
    }

    // region -- Data Binder Actions --

    // marks all bindings dirty
    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Only bit 4 is set, but every mask in executeBindings contains it, so a full
            // invalidation still refreshes the listeners and all draw views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // updates on observable field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is observed here, since the superclass is given 0 local bindings.
        return false;
    }

    // sets a layout variable by its id
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        Draw draw = null;

        boolean b = true;
        // The draw is keyed by idLottery and the view model by idPowerSpin. Any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        if (LotteryListBindingIds.idLottery == variableId) {
            draw = (Draw) variable;
            setDraw(draw);
        } else if (LotteryListBindingIds.idPowerSpin == variableId) {
            setViewModel((LotteryListViewModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    // whether any dirty flag is set
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True while a setter or invalidation has marked work that executeBindings has not yet
            // consumed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // updates on draw field, after the view has been bound to a binding
    @Override
    public void setDraw(@Nullable Draw draw) {

        this.item = draw;
        synchronized (this) {
            // Bit 1 is inside mask 5, so the next executeBindings redraws every view that depends
            // on the draw.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(LotteryListBindingIds.idLottery);
        super.requestRebind();
    }

    // updates on viewModel field, after the view has been bound to a binding
    @Override
    public void setViewModel(@Nullable LotteryListViewModel powerSpin) {

        this.viewModel = powerSpin;
        synchronized (this) {
            // Bit 2 matches neither mask in executeBindings; the new view model matters only when
            // onItemClick next reads it.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(LotteryListBindingIds.idPowerSpin);
        super.requestRebind();
    }

    // dispatches clicks from the card (1) and the button (2)
    @Override
    public final void onItemClick(int localFieldId, View view) {

        switch (localFieldId) {

            case 1:
                Draw draw = this.item;
                LotteryListViewModel viewModel = this.viewModel;
                boolean b = (viewModel != null ? true : false);

                boolean b1 = (draw != null ? true : false);

                // Card click: needs both a view model and a draw, otherwise it is ignored.
                if (b && b1) {
                    viewModel.openLottery(draw.getLottery());
                }
                break;

            case 2:
                Draw draw1 = this.item;
                LotteryListViewModel powerSpin1 = this.viewModel;
                boolean b2 = (powerSpin1 != null ? true : false);

                // Button click: only the view model is checked, so a null item can reach
                // openLastDraw.
                if (b2) {
                    powerSpin1.openLastDraw(draw1);
                }
                break;
        }
    }

    // data binding executed on every change
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0L;
        // Setting the flags to 0 inside the lock lets setters that run during this pass queue
        // their bits for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Draw draw = this.item;

        String date = null;
        String nextDrawDate = null;
        Lottery lottery = null;

        int columns = 0;

        // Example: after setDraw(null) the flags are 1, so this is false, and the views below
        // receive a null lottery, null dates and 0 columns.
        boolean dirtyFlagsApplicable = (dirtyFlags & 5L) != 0 && draw != null;
        if (dirtyFlagsApplicable) {
            nextDrawDate = draw.getNextDrawDate();
            lottery = draw.getLottery();
            date = draw.getFullDate();
            columns = draw.getColumns();
        }

        // Listeners are attached only on a full invalidation, such as the one the constructor
        // triggers.
        if ((dirtyFlags & 4L) != 0) {

            this.button.setOnClickListener(this.buttonClickListener);
            this.cardView.setOnClickListener(this.lotteryClickListener);
        }

        // Runs on a draw change or a full invalidation even when draw is null, which clears the
        // views with the defaults set above.
        if ((dirtyFlags & 5L) != 0) {
            LotteryViewsKt.setColorsFromLottery(this.button, lottery);
            LotteryViewsKt.setLotteryIcon(this.logo, lottery);
            LotteryViewsKt.setBackgroundFromLottery(this.cardView, lottery);
            this.drawView.setDraw(draw);
            TextViewBindingAdapter.setText(this.fullDateText, date);
            LotteryViewsKt.setColorsFromLottery(this.fullDateText, lottery);
            LotteryViewsKt.setColorsFromLottery(this.labelText, lottery);
            LotteryViewsKt.setColorsFromLottery(this.nextDrawLabel, lottery);
            LotteryViewsKt.setColorsFromLottery(this.columnsLabel, lottery);
            TextViewBindingAdapter.setText(this.nextDrawDateText, nextDrawDate);
            LotteryViewsKt.setColorsFromLottery(this.nextDrawDateText, lottery);
            TextFormatKt.formatNumber(this.columnsText, columns);
            LotteryViewsKt.setColorsFromLottery(this.columnsText, lottery);
        }
    }

    // endregion

    public DrawItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the constructor reads tagged views from slots 0 to 9 and the id-based
        // views from 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DrawItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The bindings array is cast slot by slot, so each slot must hold the view type cast here;
        // 0 observed fields are declared.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (Barrier) bindings[10], (FrameLayout) bindings[11], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[5]);

        // init variables
        this.button.setTag(null);
        this.logo.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.drawView = (DynamicDrawView) bindings[6];
        this.drawView.setTag(null);
        this.fullDateText.setTag(null);
        this.labelText.setTag(null);
        this.nextDrawLabel.setTag(null);
        this.columnsLabel.setTag(null);
        this.nextDrawDateText.setTag(null);
        this.columnsText.setTag(null);

        // mark the binding, init callbacks and setup root view
        setRootTag(root);
        // 1 and 2 are the ids onItemClick switches on for the card and the button.
        this.lotteryClickListener = new ItemClickListener(this, 1);
        this.buttonClickListener = new ItemClickListener(this, 2);

        // init observables
        invalidateAll();
    }
}
