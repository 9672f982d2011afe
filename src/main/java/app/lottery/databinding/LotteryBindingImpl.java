/*
 * Binds a LotteryInfoViewModel's observable lottery to the lottery info views. setViewModel, a
 * change in the lottery field and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings snapshots and clears those bits under the lock, re-registers a listener
 * on the view model's lottery field, and pushes the current Lottery, possibly null, into every
 * bound view through the LotteryViewsKt and LotteryCaptionsKt helpers and WeekView.setLottery.
 */
package app.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sollevel.common.view.WeekView;
import com.sollevel.model.Lottery;

import app.lottery.BR;
import app.lottery.info.LotteryCaptionsKt;
import app.lottery.info.LotteryInfoViewModel;
import app.lottery.R;
import app.ui.ext.LotteryViewsKt;

public class LotteryBindingImpl extends LotteryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id instead of by binding tag fill slots 10 to 13; these labels and the
        // barrier get no binding expressions.
        sViewsWithIds.put(R.id.tvDaysLabel, 10);
        sViewsWithIds.put(R.id.tvTimesLabel, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.tvHowToPlayLabel, 13);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    public LotteryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the total slot count: slot 0 is the root, 1 to 9 are the views with bindings, and
        // 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (androidx.gridlayout.widget.GridLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (WeekView) bindings[3]
        );
        // Clears the tags mapBindings used to find the bound views; the three labels and the
        // barrier are left as they are.
        this.daysGrid.setTag(null);
        this.firstChip.setTag(null);
        this.secondChip.setTag(null);
        this.timesGrid.setTag(null);
        this.logoImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.drawDate.setTag(null);
        this.howToPlayText.setTag(null);
        this.drawTime.setTag(null);
        this.weekView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a view model is set it pushes a null lottery into every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing leaves only bit 0x4, which still falls inside the
                // 0x7 mask executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LotteryInfoViewModel) variable);
        }
        else {
            // Any variable id other than BR.viewModel is reported as not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LotteryInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 records a new view model; its lottery field is read again on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the lottery ObservableField registered in executeBindings.
                return onLotteryChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onLotteryChanged(ObservableField<Lottery> ViewModelLottery, int fieldId) {
        // Only whole-object notifications mark the lottery dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a bit set while this bind runs is kept for
            // the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryInfoViewModel viewModel = this.viewModel;
        Lottery viewModelLotteryGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.lottery
                ObservableField<Lottery> viewModelLottery = null;
                if (viewModel != null) {
                    viewModelLottery = viewModel.getLotteryData();
                }
                // Called even when the field is null, so a listener on a previous view model's
                // field is dropped and local field 0 follows the current one.
                updateRegistration(0, viewModelLottery);

                // read viewModel.lottery.get()
                if (viewModelLottery != null) {
                    viewModelLotteryGet = viewModelLottery.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel only bit 0x2 is set, 0x2 & 0x7 is nonzero, so all nine
            // bound views receive the current lottery.
            LotteryViewsKt.setVisibleForExtra5Lottery(this.daysGrid, viewModelLotteryGet);
            LotteryViewsKt.setVisibleForJokerLottoProtoLottery(this.firstChip, viewModelLotteryGet);
            LotteryViewsKt.setVisibleForPowerspinLottery(this.secondChip, viewModelLotteryGet);
            LotteryViewsKt.setVisibleForSuper3Lottery(this.timesGrid, viewModelLotteryGet);
            LotteryViewsKt.setLotteryIcon(this.logoImage, viewModelLotteryGet);
            LotteryCaptionsKt.setDrawDaysCaptionForLottery(this.drawDate, viewModelLotteryGet);
            LotteryCaptionsKt.setHowToPlayTextForLottery(this.howToPlayText, viewModelLotteryGet);
            LotteryCaptionsKt.setDrawTimesCaptionForLottery(this.drawTime, viewModelLotteryGet);
            this.weekView.setLottery(viewModelLotteryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lottery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
