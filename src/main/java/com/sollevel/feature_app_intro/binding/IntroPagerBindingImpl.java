/*
 * Connects the intro pager layout to an IntroViewModel. Setting the presenter, or a change in
 * either of its two ObservableBooleans, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the flags, registers the current observables in slots 0 and 1,
 * and updates only the views whose bits are set. Clicks on skip and next pass through
 * IndexedClickListener with ids 1 and 2 into onIndexedClick, which forwards them to whatever
 * presenter is set at that moment.
 */
package com.sollevel.feature_app_intro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_app_intro.IntroIds;
import com.sollevel.feature_app_intro.ViewIds;
import com.sollevel.feature_app_intro.listeners.IndexedClickListener;
import ui.visibility.ConditionalVisibilityKt;

/**
 * Dirty bits: 0x1 skip-visibility observable, 0x2 last-page observable, 0x4 presenter, 0x8 full
 * invalidate. 0x10 and 0x20 record which next-button text branch was taken.
 */
public class IntroPagerBindingImpl extends IntroPagerBinding implements IndexedClickListener.OnIndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Extra view ids for mapBindings: the pager goes into slot 3 and the dots indicator into
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewPager, 3);
        sViewsWithIds.put(ViewIds.spring_dots_indicator, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener skipClickListener;
    private final android.view.View.OnClickListener nextClickListener;

    /**
     * -1 sets every bit, so before the first rebind hasPendingBindings is true and every branch of
     * executeBindings would run.
     */
    private long mDirtyFlags = -1L;

    public IntroPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root, skip button, next button, pager and indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntroPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the presenter's next-button state and slot 1 its
        // last-page state. bindings[2] becomes nextButton and bindings[1] becomes skipButton.
        super(bindingComponent, root,
                2
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        // The layout tags were needed only for mapBindings to find these views, so they are
        // cleared once the views are held.
        nextButton.setTag(null);
        skipButton.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        skipClickListener = new IndexedClickListener(this, 1);
        // The second argument is the sourceId that onIndexedClick switches on: 1 for skip, 2 for
        // next.
        nextClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Called for slot 1, the last-page observable, and sets 0x2 so the next-button text is
     * recomputed. A fieldId other than ALL is ignored and returns false.
     */
    private boolean onChangeNextText(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == IntroIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the skip-visibility bit, so the next rebind touches just the skip button.
     */
    private boolean onChangeSkipVisible(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == IntroIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x8 alone falls in the 0xd, 0xe and 0x8 masks, so every
            // update runs, including attaching the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true result tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSkipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeNextText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (IntroIds.VIEW_MODEL == variableId) {
            setPresenter((com.sollevel.feature_app_intro.IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.sollevel.feature_app_intro.IntroViewModel Presenter) {
        this.presenter = Presenter;
        // 0x4 lies inside both the 0xd and 0xe masks, so a new presenter refreshes the text and
        // skip visibility but does not reattach the listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(IntroIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View callbackView) {
        // True when a presenter is set; with none, the click is ignored.
        boolean presenterNull = false;
        // Read once into a local so the null check and the call use the same instance.
        com.sollevel.feature_app_intro.IntroViewModel Presenter = presenter;
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterNull = (Presenter != null);
                if (presenterNull) {
                    Presenter.finishIntro();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNull = (Presenter != null);
                if (presenterNull) {
                    Presenter.onNextClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevel.feature_app_intro.IntroViewModel Presenter = presenter;
        androidx.databinding.ObservableBoolean nextButtonState = null;
        java.lang.String nextButtonStateNextButtonText = null;
        androidx.databinding.ObservableBoolean nextButtonStateLastPageState = null;
        boolean nextButtonStateBackVisible = false;
        boolean lastPageState_previous = false;


            // Values are computed only when one of the four state bits is set; the view updates
            // below check the same masks again.
            if ((dirtyFlags & 0xfL) != 0) {


                    // 0xd covers bits 0x1, 0x4 and 0x8: a skip-visibility change, a new presenter,
                    // or a full invalidate.
                    if ((dirtyFlags & 0xdL) != 0) {

                            // presenter != null ? presenter.getNextButtonState() : null
                            nextButtonState = (Presenter != null) ? Presenter.getNextButtonState() : null;

                            // Registering slot 0 on each pass follows a presenter swap: the old
                            // observable stops being watched and the new one, possibly null, takes
                            // its place.
                            updateRegistration(0, nextButtonState);


                            if (nextButtonState != null) {
                                // read presenter.nextButtonState.get()
                                nextButtonStateBackVisible = nextButtonState.get();
                            }
                    }

                    // 0xe covers 0x2, 0x4 and 0x8: a last-page change, a new presenter or a full
                    // invalidate. For example, a skip-visibility change alone (0x1) skips this
                    // block.
                    if ((dirtyFlags & 0xeL) != 0) {

                            // presenter != null ? presenter.getLastPageState() : null
                            nextButtonStateLastPageState = (Presenter != null) ? Presenter.getLastPageState() : null;
                            updateRegistration(1, nextButtonStateLastPageState);


                            if (nextButtonStateLastPageState != null) {
                                // read presenter.lastPageState.get()
                                lastPageState_previous = nextButtonStateLastPageState.get();
                            }
                            if ((dirtyFlags & 0xeL) != 0) {
                                // Records the branch taken, 0x20 for done and 0x10 for next, in
                                // the local copy only; none of the later checks read these bits.
                                dirtyFlags |= lastPageState_previous ? 0x20L : 0x10L;
                            }


                            // presenter.lastPageState.get() ? button_done : button_next
                            nextButtonStateNextButtonText = ((lastPageState_previous) ? (nextButton.getResources().getString(com.sollevel.feature_app_intro.IntroResources.button_done)) : (nextButton.getResources().getString(com.sollevel.feature_app_intro.IntroResources.button_next)));
                    }
            }
            // Listeners are attached only on a full invalidate because both are final and set up
            // in the constructor.
            if ((dirtyFlags & 0x8L) != 0) {

                    this.nextButton.setOnClickListener(nextClickListener);
                    this.skipButton.setOnClickListener(skipClickListener);
            }
            // With a null presenter or last-page state, lastPageState_previous stays false and the
            // text becomes button_next.
            if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonStateNextButtonText);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null presenter the flag stays false, so the skip button is hidden.
                ConditionalVisibilityKt.goneUnless(this.skipButton, nextButtonStateBackVisible);
            }
    }
}
