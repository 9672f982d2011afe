/*
 * Binds the carousel screen's toolbar controls to a DrawCarouselViewModel. setClickHandler and the
 * two observer callbacks OR bits into mDirtyFlags, and executeBindings re-reads the lottery field
 * and the enabled flag as those bits require, then colours the buttons, toolbar and logo from the
 * lottery. Back and share clicks travel through PositionClickListener into onItemClick, which
 * looks up the current handler at click time. The dirty bits are 0x1 lottery, 0x2 enabled flag,
 * 0x4 handler and 0x8 full rebind.
 */
package com.sollevel.feature_draw_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_draw_details.BindingFlags;
import com.sollevel.feature_draw_details.DrawCarouselViewModel;
import com.sollevel.feature_draw_details.ViewIds;
import com.sollevel.feature_draw_details.listener.PositionClickListener;
import com.sollevel.feature_draw_details.listener.PositionClickListener.Callback;
import app.ui.base.BaseViewModel;
import app.ui.ext.LotteryViewsKt;
import ui.visibility.ConditionalVisibilityKt;

public class DrawPagerBindingImpl extends DrawPagerBinding implements Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, at index 5; the other five views take indexes 0 to 4.
        sViewsWithIds.put(ViewIds.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageButton backButton;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener shareClickListener;

    public DrawPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the lottery field and 1 for the enabled flag, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.root.setTag(null);
        this.shareButton.setTag(null);
        this.logo.setTag(null);
        // The back button has no public field; it is kept here so it can receive its click
        // listener and colours.
        this.backButton = (android.widget.ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onItemClick.
        backClickListener = new PositionClickListener(this, 1);
        shareClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside both read masks, 0xd and 0xe, and it is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is handled, and it is routed to setClickHandler; any other id
        // returns false.
        if (BindingFlags.viewModel == variableId) {
            setClickHandler((com.sollevel.feature_draw_details.DrawCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable DrawCarouselViewModel handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so swapping the handler re-reads both fields. The
            // listeners are not reattached, and need not be, because they read mHandler on each
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingFlags.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLottery((androidx.databinding.ObservableField<com.sollevel.model.Lottery>) object, fieldId);
            case 1 :
                return onChangeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLottery(androidx.databinding.ObservableField<com.sollevel.model.Lottery> Lottery, int fieldId) {
        // Only the whole-object id counts; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.databinding.ObservableBoolean ButtonEnabled, int fieldId) {
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps a change that lands mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sollevel.model.Lottery> lotteryGet = null;
        androidx.databinding.ObservableBoolean buttonEnabledGet = null;
        com.sollevel.model.Lottery lotteryGetValue = null;
        com.sollevel.feature_draw_details.DrawCarouselViewModel handler = mHandler;
        boolean buttonEnabledGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is lottery, handler and full rebind. For example, a new lottery value sets 0x1,
            // which passes here but not 0xe, so only the colours and the logo are redone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (handler != null) {
                        // read com.sollevel.model.Lottery
                        lotteryGet = handler.getLotteryState();
                    }
                // Registering the current field, or null, moves or drops the slot-0 observer so
                // that it follows the handler.
                updateRegistration(0, lotteryGet);


                    if (lotteryGet != null) {
                        // read com.sollevel.model.Lottery.get()
                        lotteryGetValue = lotteryGet.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (handler != null) {
                        // read handler.ButtonEnabled
                        buttonEnabledGet = handler.getCarouselEnabled();
                    }
                updateRegistration(1, buttonEnabledGet);


                    if (buttonEnabledGet != null) {
                        // read handler.ButtonEnabled.get()
                        buttonEnabledGetValue = buttonEnabledGet.get();
                    }
            }
        }
        // The listeners are fixed objects, so attaching them once, on the full-rebind pass, is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {
            // Listener 2 calls onShare and listener 1 goBack.
            this.shareButton.setOnClickListener(shareClickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no handler or no field, the flag binds as false.
            ConditionalVisibilityKt.visibleUnless(this.shareButton, buttonEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null lottery, from a missing handler or an empty field, is passed straight to
            // these helpers.
            LotteryViewsKt.setColorsFromLottery(this.shareButton, lotteryGetValue);
            LotteryViewsKt.setLotteryIcon(this.logo, lotteryGetValue);
            LotteryViewsKt.setColorsFromLottery(this.backButton, lotteryGetValue);
            LotteryViewsKt.setColorsFromLottery(this.toolbar, lotteryGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Held as BaseViewModel because goBack is reached through that supertype; with a
                // null handler the click does nothing.
                BaseViewModel handler = mHandler;
                if (handler != null) {
                    handler.goBack();
                }
                break;
            }
            case 2: {
                // Share needs the carousel type for onShare; as with back, nothing happens without
                // a handler.
                com.sollevel.feature_draw_details.DrawCarouselViewModel handler = mHandler;
                if (handler != null) {
                    handler.onShare();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
