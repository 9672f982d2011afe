/*
 * Binds the ticket list screen to a TicketListViewModel and a TicketListAdapter. Four dirty bits
 * track what changed: 0x1 when the observed ticketsTotalCount LiveData changes, 0x2 from
 * setTicketItem, 0x4 from setListViewModel and 0x8 from invalidateAll. executeBindings maps these
 * bits through masks to its work: the selectable flag and swipe handler setup, the visibility of
 * three header views, the ticket count text, and, on a full invalidation only, seven click
 * listeners. Each listener calls onItemClick with a source id that picks one view-model action.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

public class TicketListBindingImpl extends TicketListBindingBase implements com.sollevel.feature_ticket_list.listener.PositionClickListener.OnPositionClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views carry only ids and fill slots 13 to 16; no bound values reach them.
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.collapsingToolbarLayout, 13);
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.guideMiddle, 14);
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.ivLogo, 15);
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.tvTitle, 16);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * mboundView1, 2 and 5 are the app bar, header layout and toggle group whose visibility
     * follows !selectable; mboundView6 to 10 are the buttons wired to the onFilter actions.
     */
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final com.google.android.material.button.MaterialButton mboundView10;
    private final com.google.android.material.button.MaterialButtonToggleGroup mboundView5;
    private final com.google.android.material.button.MaterialButton mboundView6;
    private final com.google.android.material.button.MaterialButton mboundView7;
    private final com.google.android.material.button.MaterialButton mboundView8;
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;

    public TicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 12 are tagged views, including the buttons and toggle group, and
        // 13 to 16 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ticketsTotalCount LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
        this.actionButton.setTag(null);
        this.deleteAllButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.ticketList.setTag(null);
        this.ticketCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 7);
        mCallback7 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 5);
        mCallback5 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 6);
        mCallback1 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 3);
        mCallback4 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 4);
        mCallback6 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 1);
        mCallback2 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bits 0x1 to 0x4, but 0x8 is in every mask executeBindings tests,
                // so one full invalidation recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sollevel.feature_ticket_list.VariableIds.ticketItem == variableId) {
            setTicketItem((com.sollevel.feature_ticket_list.TicketListAdapter) variable);
        }
        else if (com.sollevel.feature_ticket_list.VariableIds.listViewModel == variableId) {
            setListViewModel((com.sollevel.feature_ticket_list.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketItem(com.sollevel.feature_ticket_list.TicketListAdapter TicketItem) {
        this.mTicketItem = TicketItem;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xe, so a new adapter re-reads selectable and reruns the
            // swipe handler setup. Visibility and the count text are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sollevel.feature_ticket_list.VariableIds.ticketItem);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xe, 0xc and 0xd. A new view model therefore refreshes the swipe
            // setup, the header visibility and the count text, and moves the LiveData registration
            // to its ticketsTotalCount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sollevel.feature_ticket_list.VariableIds.listViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ticketsTotalCount LiveData registered in executeBindings,
                // and nothing else is registered in that slot. A true result makes the base class
                // request a rebind.
                return onChangeListViewModelTicketsTotalCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-fields id marks bit 0x1; other field changes on the LiveData are ignored
     * and return false.
     */
    private boolean onChangeListViewModelTicketsTotalCount(androidx.lifecycle.LiveData<java.lang.Integer> ListViewModelTicketsTotalCount, int fieldId) {
        if (fieldId == com.sollevel.feature_ticket_list.VariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each PositionClickListener calls this with its source id. The view model is read again
     * inside each case, so the value current at tap time is used.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listViewModel
        com.sollevel.feature_ticket_list.TicketListViewModel listViewModel = mListViewModel;
        boolean listViewModelJavaLangObjectNull = false;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull1 = false;



        // Source ids map to actions: 1 onDeleteAllTicketsClick, 2 onFilterJoker, 3 onFilterLotto,
        // 4 onFilterProto, 5 onFilterExtra5, 6 onFilterSuper3, 7 onFilterAllTickets. Any other id,
        // or a null view model, does nothing.
        switch(sourceId) {
            case 1: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull1 = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull1) {



                    listViewModel.onDeleteAllTicketsClick();
                }
                break;
            }
            case 2: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {



                    listViewModel.onFilterJoker();
                }
                break;
            }
            case 3: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {



                    listViewModel.onFilterLotto();
                }
                break;
            }
            case 4: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {



                    listViewModel.onFilterProto();
                }
                break;
            }
            case 5: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {



                    listViewModel.onFilterExtra5();
                }
                break;
            }
            case 6: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {



                    listViewModel.onFilterSuper3();
                }
                break;
            }
            case 7: {
                // listViewModel
                listViewModel = mListViewModel;
                // listViewModel != null
                listViewModelJavaLangObjectNull1 = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull1) {



                    listViewModel.onFilterAllTickets();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.sollevel.feature_ticket_list.TicketListAdapter ticketItem
        com.sollevel.feature_ticket_list.TicketListAdapter ticketItem = mTicketItem;
        // field com.sollevel.feature_ticket_list.TicketListViewModel listViewModel
        com.sollevel.feature_ticket_list.TicketListViewModel listViewModel = mListViewModel;
        // read com.sollevel.feature_ticket_list.TicketListViewModel.getSelectable()
        boolean listViewModelSelectable = false;
        // read !com.sollevel.feature_ticket_list.TicketListViewModel.getSelectable()
        boolean listViewModelSelectableNot = false;
        // read com.sollevel.feature_ticket_list.TicketListViewModel.getTicketsTotalCount()
        androidx.lifecycle.LiveData<java.lang.Integer> listViewModelTicketsTotalCount = null;
        // read com.sollevel.feature_ticket_list.TicketListViewModel.getTicketsTotalCount().getValue()
        java.lang.Integer listViewModelTicketsTotalCountValue = null;
        // format_tickets_out_of filled with the total count
        java.lang.String ticketsOutOfText = null;

        // Mask 0xf is every bit, so this block runs on any pending change; the inner masks decide
        // which values are actually read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                // With no view model, selectable stays false, so the negation passed to goneUnless
                // below is true.
                if (listViewModel != null) {
                    listViewModelSelectable = listViewModel.getSelectable();
                }
                // This is only computed when the visibility block (0xc) will use it; a change to
                // ticketItem alone skips it.
                if ((dirtyFlags & 0xcL) != 0) {
                    listViewModelSelectableNot = !listViewModelSelectable;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (listViewModel != null) {
                    listViewModelTicketsTotalCount = listViewModel.getTicketsTotalCount();
                }
                // Moves the observation in local slot 0 to the current LiveData, or drops it when
                // the value is null. LiveData changes reach onFieldChange only while the binding
                // has a lifecycle owner.
                updateLiveDataRegistration(0, listViewModelTicketsTotalCount);

                // The count is read once per rebind. With no LiveData, or no value yet, the format
                // argument is null.
                if (listViewModelTicketsTotalCount != null) {
                    listViewModelTicketsTotalCountValue = listViewModelTicketsTotalCount.getValue();
                }

                // Example: a count of 5 fills format_tickets_out_of with 5. A later LiveData value
                // of 6 sets bit 0x1, and since 0xd includes 0x1, the text is rebuilt with 6 while
                // the swipe setup and visibility stay untouched.
                ticketsOutOfText = ticketCountView.getResources().getString(com.sollevel.feature_ticket_list.StringIds.format_tickets_out_of, listViewModelTicketsTotalCountValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on bit 0x2, 0x4 or 0x8. selectable is read on each such rebind but is not
            // observed, so a change to it shows up only on one of these rebinds.
            com.sollevel.feature_ticket_list.TicketBindingsKt.setSwipeCategoryItemHandler(this.ticketList, ticketItem, listViewModel, listViewModelSelectable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three views get the same negated flag, so when selectable is true each is passed
            // false.
            ui.visibility.ConditionalVisibilityKt.goneUnless(this.mboundView1, listViewModelSelectableNot);
            ui.visibility.ConditionalVisibilityKt.goneUnless(this.mboundView2, listViewModelSelectableNot);
            ui.visibility.ConditionalVisibilityKt.goneUnless(this.mboundView5, listViewModelSelectableNot);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Wiring by source id: actionButton 7, deleteAllButton 1, mboundView10 6, mboundView6
            // 2, mboundView7 3, mboundView8 4, mboundView9 5.
            this.actionButton.setOnClickListener(mCallback3);
            this.deleteAllButton.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the string build above, so ticketsOutOfText is always
            // freshly computed whenever it is set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCountView, ticketsOutOfText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
