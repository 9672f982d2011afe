/*
 * Keeps the add-ticket screen's views in step with an AddTicketViewModel and sends the screen's
 * button clicks back to it. Each of eleven model observables is registered under a local id from 0
 * to 10, and a change marks one bit in mDirtyFlags through onFieldChange. Setting a new model
 * marks bit 0x800, and invalidateAll marks 0x1000. executeBindings takes and clears those bits,
 * re-reads only the observables whose masks match, and then updates only the views tied to those
 * bits. Ten ClickListener instances carry fixed ids into onItemClick, which reads the current
 * model at click time and calls the matching action. The constructor ends with invalidateAll, so
 * the first binding pass runs every branch, including the one that attaches the click listeners.
 */
package com.sollevel.feature_add_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.sollevel.feature_add_ticket.AddTicketIds;
import com.sollevel.feature_add_ticket.AddTicketPlurals;
import com.sollevel.feature_add_ticket.AddTicketStrings;
import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.sollevel.feature_add_ticket.BR;
import com.sollevel.feature_add_ticket.SelectionKind;
import com.sollevel.feature_add_ticket.TicketViewExtensions;
import com.sollevel.model.Lottery;
import com.sollevel.model.Super3GameTypes;

import app.ui.ext.LotteryViewsKt;
import ui.visibility.ConditionalVisibilityKt;

import kotlin.ranges.IntRange;

import java.util.List;

/**
 * Extends the layout's binding class with the update logic and acts as the Callback that every
 * ClickListener created here reports to. All shared state lives in mDirtyFlags and mViewModel.
 * mDirtyFlags is read and written under the instance lock, because observable changes and
 * setViewModel can mark bits while a binding pass is pending.
 */
public class AddTicketBindingImpl extends AddTicketFragmentBinding implements com.sollevel.feature_add_ticket.ui.callback.ClickListener.Callback {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by their resource id instead of by a binding tag. Each one is
     * paired with its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 33 to 36 sit at the top of the 37-slot array that the public constructor asks for,
        // after the slots 0 to 32 used by tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AddTicketIds.tvLabelTotal, 33);
        sViewsWithIds.put(AddTicketIds.tvLabelSelections, 34);
        sViewsWithIds.put(AddTicketIds.barrier, 35);
        sViewsWithIds.put(AddTicketIds.barrier2, 36);
    }
    /**
     * The root and the views below it are not exposed by the parent binding class. They are held
     * here only so that executeBindings and the constructor can reach them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final com.sollevel.common.view.TicketSelectionsPickerView numbersPicker;
    @NonNull
    private final android.widget.AutoCompleteTextView numbersCountInput;
    @NonNull
    private final com.sollevel.common.view.TicketSelectionsPickerView bonusPicker;
    @NonNull
    private final android.widget.AutoCompleteTextView bonusCountInput;
    /**
     * The four option buttons get fixed string tags "0" to "3" in the constructor, while the other
     * views have their tags cleared.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton optionButtonZero;
    @NonNull
    private final com.google.android.material.button.MaterialButton optionButtonTwo;
    @NonNull
    private final com.google.android.material.button.MaterialButton optionButtonOne;
    @NonNull
    private final com.google.android.material.button.MaterialButton optionButtonThree;
    /**
     * One listener per clickable view, built once in the constructor. The field name's number is
     * the id that the listener passes on to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Lets mapBindings walk the inflated tree and fill a 37-slot array, indexed as the private
     * constructor expects. Unmatched slots stay null.
     */
    public AddTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the parent binding and keeps the rest, so the bindings array
     * indices here must match those that mapBindings fills.
     */
    private AddTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids, 0 to 10, that updateRegistration and
        // onFieldChange use in this class.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.gridlayout.widget.GridLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.slider.Slider) bindings[32]
            , (com.google.android.material.slider.Slider) bindings[29]
            , (com.google.android.material.slider.Slider) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.robinhood.ticker.TickerView) bindings[3]
            );
        // Clearing each view's tag drops the marker that mapBindings used to find it. The view
        // then holds no binding tag afterwards.
        this.buttonDelete.setTag(null);
        this.buttonRandomBonus.setTag(null);
        this.buttonRandomNumbers.setTag(null);
        this.buttonSave.setTag(null);
        this.buttonSelectAllNumbers.setTag(null);
        this.buttonSelectAllBonus.setTag(null);
        this.cardBonus.setTag(null);
        this.inputLayoutNumbersCount.setTag(null);
        this.inputLayoutBonusCount.setTag(null);
        this.gridLayoutGameTypes.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.numbersPicker = (com.sollevel.common.view.TicketSelectionsPickerView) bindings[11];
        this.numbersPicker.setTag(null);
        this.numbersCountInput = (android.widget.AutoCompleteTextView) bindings[14];
        this.numbersCountInput.setTag(null);
        this.bonusPicker = (com.sollevel.common.view.TicketSelectionsPickerView) bindings[19];
        this.bonusPicker.setTag(null);
        this.bonusCountInput = (android.widget.AutoCompleteTextView) bindings[22];
        this.bonusCountInput.setTag(null);
        // These buttons keep a string tag after binding, unlike the views around them. Note that
        // the tag order does not follow slot order: slot 6 gets "2" and slot 7 gets "1".
        this.optionButtonZero = (com.google.android.material.button.MaterialButton) bindings[5];
        this.optionButtonZero.setTag("0");
        this.optionButtonTwo = (com.google.android.material.button.MaterialButton) bindings[6];
        this.optionButtonTwo.setTag("2");
        this.optionButtonOne = (com.google.android.material.button.MaterialButton) bindings[7];
        this.optionButtonOne.setTag("1");
        this.optionButtonThree = (com.google.android.material.button.MaterialButton) bindings[8];
        this.optionButtonThree.setTag("3");
        this.cardNumbers.setTag(null);
        this.sliderDrawCount.setTag(null);
        this.sliderConsecutiveNumbers.setTag(null);
        this.sliderMultiplier.setTag(null);
        this.textViewNumbersColumns.setTag(null);
        this.textViewBonusColumns.setTag(null);
        this.textViewConsecutiveNumbersValue.setTag(null);
        this.textViewConsecutiveNumbersLabel.setTag(null);
        this.textViewDrawCountValue.setTag(null);
        this.textViewBonusLabel.setTag(null);
        this.textViewDrawCountLabel.setTag(null);
        this.textViewMultiplierLabel.setTag(null);
        this.textViewMultiplierValue.setTag(null);
        this.tickerTotal.setTag(null);
        // Marks the root view as belonging to this binding, before any listener is attached.
        setRootTag(root);
        // each listener forwards its id to onItemClick
        mCallback2 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 2);
        mCallback9 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 9);
        mCallback1 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 1);
        mCallback8 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 8);
        mCallback7 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 7);
        mCallback6 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 6);
        mCallback5 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 5);
        mCallback4 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 4);
        mCallback10 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 10);
        mCallback3 = new com.sollevel.feature_add_ticket.ui.callback.ClickListener(this, 3);
        // Must come last in the constructor: it needs the listener fields set, because the 0x1000
        // pass attaches them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x1000 alone matches every mask in executeBindings and so
     * forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. The bits are checked under the same lock that
     * executeBindings uses to take them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of these eleven handlers marks one bit: 0x1 consecutive numbers, 0x2 multiplier, 0x4
     * lottery, 0x8 save enabled, 0x10 game types, 0x20 columns, 0x40 delete visible, 0x80 bonus
     * selections, 0x100 draw count, 0x200 cost, 0x400 selections. A handler only reacts to
     * BR._all, the whole-value notification, and returns false for other field ids so that no
     * rebind follows.
     */
    private boolean onSelectionsChanged(ObservableField<List<Integer>> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onColumnsChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onConsecutiveNumbersChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLotteryChanged(ObservableField<Lottery> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSaveEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMultiplierChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDrawCountChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBonusSelectionsChanged(ObservableField<List<Integer>> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeleteVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onGameTypesChanged(ObservableField<List<Super3GameTypes>> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCostChanged(ObservableFloat observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the local id given to updateRegistration to the handler for that observable. For
     * example, a multiplier change arrives as id 1 and sets 0x2. A true result has the base class
     * schedule a rebind. Ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConsecutiveNumbersChanged((ObservableInt) observable, fieldId);
            case 1 :
                return onMultiplierChanged((ObservableInt) observable, fieldId);
            case 2 :
                return onLotteryChanged((ObservableField<Lottery>) observable, fieldId);
            case 3 :
                return onSaveEnabledChanged((ObservableBoolean) observable, fieldId);
            case 4 :
                return onGameTypesChanged((ObservableField<List<Super3GameTypes>>) observable, fieldId);
            case 5 :
                return onColumnsChanged((ObservableInt) observable, fieldId);
            case 6 :
                return onDeleteVisibleChanged((ObservableBoolean) observable, fieldId);
            case 7 :
                return onBonusSelectionsChanged((ObservableField<List<Integer>>) observable, fieldId);
            case 8 :
                return onDrawCountChanged((ObservableInt) observable, fieldId);
            case 9 :
                return onCostChanged((ObservableFloat) observable, fieldId);
            case 10 :
                return onSelectionsChanged((ObservableField<List<Integer>>) observable, fieldId);
        }
        return false;
    }

    /**
     * The field is written outside the lock. The lock only guards the dirty bits that the next
     * pass reads.
     */
    @Override
    public void setViewModel(@Nullable AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every mask except the listener-only check, so a new model re-reads
            // and re-registers every observable. Click listeners are not rewired, because they
            // read this.mViewModel only when a click happens.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding's viewModel property, then schedules the pass
        // that picks up the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding untouched.
     * A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a multiplier change sets 0x2. Then 0x1806 matches and re-reads the multiplier,
     * 0x1802 rebuilds its text, and 0x1907 re-reads the lottery for the slider. The
     * lottery-derived block under 0x1804 is skipped and left as it is. At the end, only
     * sliderMultiplier and textViewMultiplierValue are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means that a change arriving during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        AddTicketViewModel viewModel = this.mViewModel;
        float viewModelCostValue = 0.0F;
        List<Integer> viewModelSelectionsValue = null;
        Lottery viewModelLotteryValue;
        boolean lotteryCanCheckAll;
        IntRange lotteryNumCountSelectionBonusRange;
        float saveButtonAlpha;
        String columnsTitleText;
        String multiplierText;
        Slider.OnChangeListener viewModelMultiplierListener;
        String consecutiveNumbersText;
        IntRange lotteryNumCountSelectionRange;
        String bonusCountText;
        String numbersCountText;
        Slider.OnChangeListener viewModelDrawCountListener;
        int viewModelConsecutiveNumbersValue;
        Slider.OnChangeListener viewModelConsecutiveNumbersListener;
        boolean viewModelSaveEnabledValue;
        int viewModelDrawCountValue;
        String drawCountText;
        String columnsSubtitleText;
        int viewModelMultiplierValue;
        boolean viewModelDeleteVisibleValue;
        boolean lotterySelectableBonus;
        List<Integer> viewModelBonusSelectionsValue;
        List<Super3GameTypes> viewModelGameTypesValue;
        // 0x1fff covers the eleven observable bits plus 0x800 and 0x1000. When none is set, the
        // else branch fills defaults and no later branch runs, since every later mask falls within
        // it.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The lottery bit is included because the consecutive-numbers slider is set up from
            // both the value and the lottery.
            if ((dirtyFlags & 0x1805L) != 0) {
                ObservableInt viewModelConsecutiveNumbers;
                if (viewModel != null) {
                    viewModelConsecutiveNumbers = viewModel.getObservableConsecutiveNumbers();
                    viewModelConsecutiveNumbersListener = viewModel.getConsecutiveNumbersListener();
                } else {
                    viewModelConsecutiveNumbers = null;
                    viewModelConsecutiveNumbersListener = null;
                }
                // Binds the observable to local id 0, so that its changes come back through
                // onFieldChange case 0. Passing null when the model is absent leaves id 0 without
                // an observable.
                updateRegistration(0, viewModelConsecutiveNumbers);
                if (viewModelConsecutiveNumbers != null) {
                    viewModelConsecutiveNumbersValue = viewModelConsecutiveNumbers.get();
                } else {
                    viewModelConsecutiveNumbersValue = 0;
                }
                // The text is rebuilt only for 0x1801, so a lottery-only change leaves
                // textViewConsecutiveNumbersValue as it is. A value of 4 gives "4". A missing model gives "0".
                consecutiveNumbersText = (dirtyFlags & 0x1801L) != 0 ? String.valueOf(viewModelConsecutiveNumbersValue) : null;
            } else {
                viewModelConsecutiveNumbersListener = null;
                consecutiveNumbersText = null;
                viewModelConsecutiveNumbersValue = 0;
            }
            // Same pattern for the multiplier, which is re-read on a lottery change because
            // sliderMultiplier is set up with both.
            if ((dirtyFlags & 0x1806L) != 0) {
                ObservableInt viewModelMultiplier;
                if (viewModel != null) {
                    viewModelMultiplier = viewModel.getObservableMultiplier();
                    viewModelMultiplierListener = viewModel.getMultiplierListener();
                } else {
                    viewModelMultiplier = null;
                    viewModelMultiplierListener = null;
                }
                updateRegistration(1, viewModelMultiplier);
                if (viewModelMultiplier != null) {
                    viewModelMultiplierValue = viewModelMultiplier.get();
                } else {
                    viewModelMultiplierValue = 0;
                }
                // The formatted string gets the raw integer as its single argument. A missing
                // model gives 0.
                multiplierText = (dirtyFlags & 0x1802L) != 0
                        ? this.textViewMultiplierValue.getResources().getString(AddTicketStrings.format_multiplier, Integer.valueOf(viewModelMultiplierValue))
                        : null;
            } else {
                multiplierText = null;
                viewModelMultiplierListener = null;
                viewModelMultiplierValue = 0;
            }
            // The lottery is re-read whenever any slider that takes it is refreshed, meaning
            // consecutive numbers, multiplier or draw count, and not only when the lottery itself
            // changes.
            if ((dirtyFlags & 0x1907L) != 0) {
                ObservableField<Lottery> viewModelLottery;
                if (viewModel != null) {
                    viewModelLottery = viewModel.getObservableLottery();
                } else {
                    viewModelLottery = null;
                }
                updateRegistration(2, viewModelLottery);
                if (viewModelLottery != null) {
                    viewModelLotteryValue = viewModelLottery.get();
                } else {
                    viewModelLotteryValue = null;
                }
                // Lottery-derived flags and ranges are computed only for a lottery, model or full
                // change. A null lottery gives null ranges, false flags and the text "0".
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelLotteryValue != null) {
                        lotteryCanCheckAll = viewModelLotteryValue.getCanCheckAll();
                        lotteryNumCountSelectionBonusRange = viewModelLotteryValue.getNumCountSelectionBonusRange();
                        lotteryNumCountSelectionRange = viewModelLotteryValue.getNumCountSelectionRange();
                        lotterySelectableBonus = viewModelLotteryValue.getSelectableBonus();
                    } else {
                        lotteryNumCountSelectionBonusRange = null;
                        lotteryNumCountSelectionRange = null;
                        lotteryCanCheckAll = false;
                        lotterySelectableBonus = false;
                    }
                    // Both count texts come from the start of their range. For example, a range of
                    // 5..10 shows "5".
                    int bonusRangeEnd = lotteryNumCountSelectionBonusRange != null ? lotteryNumCountSelectionBonusRange.getStart() : 0;
                    int rangeEnd = lotteryNumCountSelectionRange != null ? lotteryNumCountSelectionRange.getStart() : 0;
                    bonusCountText = String.valueOf(bonusRangeEnd);
                    numbersCountText = String.valueOf(rangeEnd);
                } else {
                    lotteryNumCountSelectionBonusRange = null;
                    lotteryNumCountSelectionRange = null;
                    bonusCountText = null;
                    numbersCountText = null;
                    lotteryCanCheckAll = false;
                    lotterySelectableBonus = false;
                }
            } else {
                viewModelLotteryValue = null;
                lotteryNumCountSelectionBonusRange = null;
                lotteryNumCountSelectionRange = null;
                bonusCountText = null;
                numbersCountText = null;
                lotteryCanCheckAll = false;
                lotterySelectableBonus = false;
            }
            // The save button's state comes from the model's valid observable, registered under id
            // 3.
            long saveEnabledDirtyFlags = dirtyFlags & 0x1808L;
            if (saveEnabledDirtyFlags != 0) {
                ObservableBoolean viewModelSaveEnabled;
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.getObservableValid();
                } else {
                    viewModelSaveEnabled = null;
                }
                updateRegistration(3, viewModelSaveEnabled);
                if (viewModelSaveEnabled != null) {
                    viewModelSaveEnabledValue = viewModelSaveEnabled.get();
                } else {
                    viewModelSaveEnabledValue = false;
                }
                if (saveEnabledDirtyFlags != 0) {
                    dirtyFlags |= viewModelSaveEnabledValue ? 0x4000L : 0x2000L;
                }
                // An enabled save button is fully opaque, and a disabled one is drawn at 0.4
                // alpha. With no model, it is disabled at 0.4.
                saveButtonAlpha = viewModelSaveEnabledValue ? 1.0F : 0.4F;
            } else {
                viewModelSaveEnabledValue = false;
                saveButtonAlpha = 0.0F;
            }
            // The draw count is re-read on a lottery change too, because sliderDrawCount is set up
            // with both. Its text is rebuilt only under 0x1900.
            if ((dirtyFlags & 0x1904L) != 0) {
                ObservableInt viewModelDrawCount;
                if (viewModel != null) {
                    viewModelDrawCountListener = viewModel.getDrawCountListener();
                    viewModelDrawCount = viewModel.getObservableDrawCount();
                } else {
                    viewModelDrawCount = null;
                    viewModelDrawCountListener = null;
                }
                updateRegistration(8, viewModelDrawCount);
                if (viewModelDrawCount != null) {
                    viewModelDrawCountValue = viewModelDrawCount.get();
                } else {
                    viewModelDrawCountValue = 0;
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    // The draw count is shown with the same format_multiplier string as the
                    // multiplier, on textViewDrawCountValue.
                    drawCountText = this.textViewDrawCountValue.getResources().getString(AddTicketStrings.format_multiplier, Integer.valueOf(viewModelDrawCountValue));
                } else {
                    drawCountText = null;
                }
            } else {
                drawCountText = null;
                viewModelDrawCountListener = null;
                viewModelDrawCountValue = 0;
            }
            // The game types list can be null, either from the observable or with no model, and
            // that null is passed to each option button.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<List<Super3GameTypes>> viewModelGameTypes;
                if (viewModel != null) {
                    viewModelGameTypes = viewModel.getObservableGameTypes();
                } else {
                    viewModelGameTypes = null;
                }
                updateRegistration(4, viewModelGameTypes);
                if (viewModelGameTypes != null) {
                    viewModelGameTypesValue = viewModelGameTypes.get();
                } else {
                    viewModelGameTypesValue = null;
                }
            } else {
                viewModelGameTypesValue = null;
            }
            // getQuantityString picks the plural form of format_columns by the count and also
            // inserts the count. For example, 1 and 3 can pick different forms. Both column labels
            // get the same text.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableInt viewModelColumns;
                if (viewModel != null) {
                    viewModelColumns = viewModel.getObservableColumns();
                } else {
                    viewModelColumns = null;
                }
                updateRegistration(5, viewModelColumns);
                int viewModelColumnsValue;
                if (viewModelColumns != null) {
                    viewModelColumnsValue = viewModelColumns.get();
                } else {
                    viewModelColumnsValue = 0;
                }
                this.textViewBonusColumns.getResources().getQuantityString(AddTicketPlurals.format_columns, viewModelColumnsValue, Integer.valueOf(viewModelColumnsValue));
                columnsSubtitleText = this.textViewBonusColumns.getResources().getQuantityString(AddTicketPlurals.format_columns, viewModelColumnsValue, Integer.valueOf(viewModelColumnsValue));
                this.textViewNumbersColumns.getResources().getQuantityString(AddTicketPlurals.format_columns, viewModelColumnsValue, Integer.valueOf(viewModelColumnsValue));
                columnsTitleText = this.textViewNumbersColumns.getResources().getQuantityString(AddTicketPlurals.format_columns, viewModelColumnsValue, Integer.valueOf(viewModelColumnsValue));
            } else {
                columnsSubtitleText = null;
                columnsTitleText = null;
            }
            // The delete button's visibility follows the model's edit-mode observable, registered
            // under id 6.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean viewModelDeleteVisible;
                if (viewModel != null) {
                    viewModelDeleteVisible = viewModel.getObservableEditMode();
                } else {
                    viewModelDeleteVisible = null;
                }
                updateRegistration(6, viewModelDeleteVisible);
                if (viewModelDeleteVisible != null) {
                    viewModelDeleteVisibleValue = viewModelDeleteVisible.get();
                } else {
                    viewModelDeleteVisibleValue = false;
                }
            } else {
                viewModelDeleteVisibleValue = false;
            }
            // Bonus selections are registered under id 7 and passed to bonusPicker as they are,
            // null included.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<List<Integer>> viewModelBonusSelections;
                if (viewModel != null) {
                    viewModelBonusSelections = viewModel.getObservableBonusNumbers();
                } else {
                    viewModelBonusSelections = null;
                }
                updateRegistration(7, viewModelBonusSelections);
                if (viewModelBonusSelections != null) {
                    viewModelBonusSelectionsValue = viewModelBonusSelections.get();
                } else {
                    viewModelBonusSelectionsValue = null;
                }
            } else {
                viewModelBonusSelectionsValue = null;
            }
            // The cost stays at 0.0F when the model or its observable is missing, and that 0.0F is
            // what formatMoneyTickerView receives.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableFloat viewModelCost;
                if (viewModel != null) {
                    viewModelCost = viewModel.getObservableCost();
                } else {
                    viewModelCost = null;
                }
                updateRegistration(9, viewModelCost);
                if (viewModelCost != null) {
                    viewModelCostValue = viewModelCost.get();
                }
            }
            // The number selections are registered under id 10. They stay null when the model or
            // observable is missing, and numbersPicker then receives null.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<List<Integer>> viewModelSelections;
                if (viewModel != null) {
                    viewModelSelections = viewModel.getObservableSelectedNumbers();
                } else {
                    viewModelSelections = null;
                }
                updateRegistration(10, viewModelSelections);
                if (viewModelSelections != null) {
                    viewModelSelectionsValue = viewModelSelections.get();
                }
            }
        } else {
            viewModelBonusSelectionsValue = null;
            numbersCountText = null;
            lotteryNumCountSelectionRange = null;
            bonusCountText = null;
            viewModelLotteryValue = null;
            lotteryNumCountSelectionBonusRange = null;
            viewModelSelectionsValue = null;
            viewModelDrawCountListener = null;
            viewModelGameTypesValue = null;
            viewModelConsecutiveNumbersListener = null;
            viewModelMultiplierListener = null;
            columnsTitleText = null;
            columnsSubtitleText = null;
            consecutiveNumbersText = null;
            drawCountText = null;
            multiplierText = null;
            lotterySelectableBonus = false;
            viewModelSaveEnabledValue = false;
            saveButtonAlpha = 0.0F;
            lotteryCanCheckAll = false;
            viewModelDeleteVisibleValue = false;
            viewModelMultiplierValue = 0;
            viewModelConsecutiveNumbersValue = 0;
            viewModelDrawCountValue = 0;
        }

        // Each view block below runs under the same mask as the values it uses, so a view is never
        // given a default that stands in for a value that was not re-read.
        if ((dirtyFlags & 0x1840L) != 0) {
            ConditionalVisibilityKt.goneUnless(this.buttonDelete, viewModelDeleteVisibleValue);
        }
        // All views that depend on the lottery are refreshed together. Bonus views follow
        // selectableBonus, and the select-all button follows canCheckAll.
        if ((dirtyFlags & 0x1804L) != 0) {
            ConditionalVisibilityKt.goneUnless(this.buttonRandomBonus, lotterySelectableBonus);
            ConditionalVisibilityKt.goneUnless(this.buttonSelectAllNumbers, lotteryCanCheckAll);
            ConditionalVisibilityKt.goneUnless(this.buttonSelectAllBonus, lotterySelectableBonus);
            LotteryViewsKt.setBackgroundFromLottery(this.cardBonus, viewModelLotteryValue);
            ConditionalVisibilityKt.goneUnless(this.cardBonus, lotterySelectableBonus);
            // The numbers count input takes the same canCheckAll flag as buttonSelectAllNumbers,
            // but through visibleUnless instead of goneUnless.
            ConditionalVisibilityKt.visibleUnless(this.inputLayoutNumbersCount, lotteryCanCheckAll);
            ConditionalVisibilityKt.goneUnless(this.inputLayoutBonusCount, lotterySelectableBonus);
            LotteryViewsKt.setVisibleForSuper3Lottery(this.gridLayoutGameTypes, viewModelLotteryValue);
            this.numbersPicker.setForLottery(viewModelLotteryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numbersCountInput, numbersCountText);
            // The last argument tells setSpinnerItems which input it fills: false for the numbers
            // count and true for the bonus count. The model is passed along with the range.
            TicketViewExtensions.setSpinnerItems(this.numbersCountInput, lotteryNumCountSelectionRange, viewModel, false);
            this.bonusPicker.setForLottery(viewModelLotteryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusCountInput, bonusCountText);
            TicketViewExtensions.setSpinnerItems(this.bonusCountInput, lotteryNumCountSelectionBonusRange, viewModel, true);
            LotteryViewsKt.setBackgroundFromLottery(this.cardNumbers, viewModelLotteryValue);
            // The cards' titles take the lottery's on-colour, which reads on its card by day and night.
            LotteryViewsKt.setColorsFromLottery(this.textViewNumbersColumns, viewModelLotteryValue);
            LotteryViewsKt.setColorsFromLottery(this.textViewBonusColumns, viewModelLotteryValue);
            LotteryViewsKt.setColorsFromLottery(this.textViewBonusLabel, viewModelLotteryValue);
            // The consecutive-numbers slider and both of its labels take their visibility from the
            // lottery through the same helper.
            LotteryViewsKt.setVisibleForProtoLottery(this.sliderConsecutiveNumbers, viewModelLotteryValue);
            ConditionalVisibilityKt.goneUnless(this.textViewBonusColumns, lotterySelectableBonus);
            LotteryViewsKt.setVisibleForProtoLottery(this.textViewConsecutiveNumbersValue, viewModelLotteryValue);
            LotteryViewsKt.setVisibleForProtoLottery(this.textViewConsecutiveNumbersLabel, viewModelLotteryValue);
            // The draw count views pass false and the multiplier views pass true to
            // showHideSliderTitle, with the same lottery.
            TicketViewExtensions.showHideSliderTitle(this.textViewDrawCountValue, viewModelLotteryValue, false);
            ConditionalVisibilityKt.goneUnless(this.textViewBonusLabel, lotterySelectableBonus);
            TicketViewExtensions.showHideSliderTitle(this.textViewDrawCountLabel, viewModelLotteryValue, false);
            TicketViewExtensions.showHideSliderTitle(this.textViewMultiplierLabel, viewModelLotteryValue, true);
            TicketViewExtensions.showHideSliderTitle(this.textViewMultiplierValue, viewModelLotteryValue, true);
        }
        // The pickers report to the model itself. They are rewired only when the model changes or
        // on a full rebind, not on observable changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.numbersPicker.setCallback(viewModel);
            this.bonusPicker.setCallback(viewModel);
        }
            // Alpha and enabled state are set together, so the look of the save button matches
            // whether it accepts clicks.
            if ((dirtyFlags & 0x1808L) != 0) {
                // setAlpha is only called when the build SDK level is 11 or higher. On lower
                // levels, only the enabled state is set.
                if(getBuildSdkInt() >= 11) {

                        this.buttonSave.setAlpha(saveButtonAlpha);
                }
                this.buttonSave.setEnabled(viewModelSaveEnabledValue);
            }
        // Only a selections, model or full change refreshes numbersPicker's selections. A lottery
        // change alone does not.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.numbersPicker.setSelections(viewModelSelectionsValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.bonusPicker.setSelections(viewModelBonusSelectionsValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNumbersColumns, columnsTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBonusColumns, columnsSubtitleText);
        }
        // The four option buttons each receive the same list. Each button is passed separately,
        // along with its own tag.
        if ((dirtyFlags & 0x1810L) != 0) {
            TicketViewExtensions.updateCheckStatus(this.optionButtonZero, viewModelGameTypesValue);
            TicketViewExtensions.updateCheckStatus(this.optionButtonTwo, viewModelGameTypesValue);
            TicketViewExtensions.updateCheckStatus(this.optionButtonOne, viewModelGameTypesValue);
            TicketViewExtensions.updateCheckStatus(this.optionButtonThree, viewModelGameTypesValue);
        }
        // Each slider receives the lottery, its SelectionKind, the model's listener and the
        // current value, so a change in either the lottery or the value redoes the setup.
        if ((dirtyFlags & 0x1904L) != 0) {
            TicketViewExtensions.setupForTicket(this.sliderDrawCount, viewModelLotteryValue, SelectionKind.DRAW_COUNT, viewModelDrawCountListener, viewModelDrawCountValue);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            TicketViewExtensions.setupForTicket(this.sliderConsecutiveNumbers, viewModelLotteryValue, SelectionKind.CONSECUTIVE_NUMBERS, viewModelConsecutiveNumbersListener, viewModelConsecutiveNumbersValue);
        }
        if ((dirtyFlags & 0x1806L) != 0) {
            TicketViewExtensions.setupForTicket(this.sliderMultiplier, viewModelLotteryValue, SelectionKind.MULTIPLIER, viewModelMultiplierListener, viewModelMultiplierValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConsecutiveNumbersValue, consecutiveNumbersText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMultiplierValue, multiplierText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDrawCountValue, drawCountText);
        }
        // The ticker is refreshed only on a cost, model or full change.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TicketViewExtensions.formatMoneyTickerView(this.tickerTotal, viewModelCostValue);
        }
        // Only an invalidateAll pass reaches here, which means after construction or an explicit
        // invalidate. The listeners are fixed objects and need no rewiring when the model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.buttonDelete.setOnClickListener(mCallback1);
            this.buttonRandomBonus.setOnClickListener(mCallback9);
            this.buttonRandomNumbers.setOnClickListener(mCallback7);
            this.buttonSave.setOnClickListener(mCallback2);
            this.buttonSelectAllNumbers.setOnClickListener(mCallback8);
            this.buttonSelectAllBonus.setOnClickListener(mCallback10);
            this.optionButtonZero.setOnClickListener(mCallback3);
            this.optionButtonTwo.setOnClickListener(mCallback4);
            this.optionButtonOne.setOnClickListener(mCallback5);
            this.optionButtonThree.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // The ids match those given to each ClickListener in the constructor. 1 is
        // buttonDelete, 2 buttonSave, 3 to 6 the option buttons Zero, Two, One, Three, 7
        // buttonRandomNumbers, 8 buttonSelectAllNumbers, 9 buttonRandomBonus, 10 buttonSelectAllBonus.
        switch(sourceId) {
            case 1: {
                // viewModel.onDeleteClick()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                // A click that comes before any model is set, or after setViewModel(null), does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                }
                break;
            }
            case 2: {
                // viewModel.save()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.save();
                }
                break;
            }
            case 3: {
                // viewModel.toggleOrdered()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleOrdered();
                }
                break;
            }
            case 4: {
                // viewModel.toggleOneDigit()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleOneDigit();
                }
                break;
            }
            case 5: {
                // viewModel.toggleAnyOrder()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleAnyOrder();
                }
                break;
            }
            case 6: {
                // viewModel.toggleTwoDigits()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleTwoDigits();
                }
                break;
            }
            case 7: {
                // viewModel.randomNumbers()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.randomNumbers();
                }
                break;
            }
            case 8: {
                // viewModel.selectAll(false)
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // buttonSelectAllNumbers passes false here, and buttonSelectAllBonus passes
                    // true in case 10.
                    viewModel.selectAll(false);
                }
                break;
            }
            case 9: {
                // viewModel.randomBonusNumbers()
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.randomBonusNumbers();
                }
                break;
            }
            case 10: {
                // viewModel.selectAll(true)
                    AddTicketViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAll(true);
                }
                break;
            }
        }
    }
    // one bit per observable and variable still waiting to be bound; all set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
