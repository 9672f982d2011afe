/*
 * Data-binding class for one ticket section row. The two setters store the section or the view
 * model, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock and redraws the icon, divider and caption from the section. Click listeners are
 * attached only on a full invalidation. Each button click arrives in onItemClick with its id,
 * reads the section and view model current at that moment, and forwards the section's lottery.
 */
package com.sollevel.feature_ticket_list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_ticket_list.VariableIds;
import com.sollevel.feature_ticket_list.TicketBindingsKt;
import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.feature_ticket_list.listener.PositionClickListener;
import com.sollevel.feature_ticket_list.items.TicketSection;
import com.sollevel.model.Lottery;

import ui.visibility.ConditionalVisibilityKt;
import app.ui.ext.LotteryViewsKt;

/**
 * Binds one ticket section row: a lottery icon, a divider shown while the section has tickets, a
 * caption of ticket count and cost, and two buttons that add tickets through the view model.
 */
public class TicketItemBinding2 extends TicketImageBinding implements PositionClickListener.OnPositionClickListener {

    /**
     * Both are null because the row has no included layouts and no views found only by id, so only
     * the tagged views fill the binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View captionDivider;

    @NonNull
    private final FloatingActionButton addRandomButton;

    @NonNull
    private final FloatingActionButton addButton;

    private final View.OnClickListener addListener;
    private final View.OnClickListener addRandomListener;
    /**
     * Bit 0x1 marks a section change, 0x2 a view model change and 0x4 a full invalidation. The
     * value starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public TicketItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed by layout tag: root 0, icon 1, divider 2, caption
        // 3, random button 4 and add button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private TicketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialTextView) bindings[3]
        );
        // Clears the layout tags that mapBindings used to find each view.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionDivider = (View) bindings[2];
        this.captionDivider.setTag(null);
        this.addRandomButton = (FloatingActionButton) bindings[4];
        this.addRandomButton.setTag(null);
        this.addButton = (FloatingActionButton) bindings[5];
        this.addButton.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        addRandomListener = new PositionClickListener(this, 1);
        addListener = new PositionClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings both draws the row and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x4 alone already passes both of executeBindings'
            // checks, so pending 0x1 or 0x2 bits add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (VariableIds.section == variableId) {
            setSelection((TicketSection) variable);
        } else if (VariableIds.viewModel == variableId) {
            setListViewModel((TicketListViewModel) variable);
        } else {
            // Any other variable id returns false, telling the caller that this layout does not
            // use that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable TicketSection selection) {
        this.mSelection = selection;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.section);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable TicketListViewModel listener) {
        this.mViewModel = listener;
        synchronized (this) {
            // No view depends on bit 0x2, because the buttons read mViewModel only when clicked,
            // so a new view model only costs an empty rebind pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemsExists = false;
        int totalTickets = 0;
        float totalCost = 0f;
        TicketSection selection = this.mSelection;
        Lottery lottery = null;
        // The mask 0x5 is section change or full invalidation. Flags of 0x2 alone give 0x2 & 0x5 =
        // 0 and skip this step.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null section leaves zero tickets, zero cost and a null lottery, so the row hides
            // its divider and caption.
            if (selection != null) {
                totalCost = selection.getTotalCost();
                totalTickets = selection.getCount();
                lottery = selection.getLottery();
            }
            // A section with a count of 3 shows the divider, and a count of 0 hides it.
            itemsExists = totalTickets > 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            LotteryViewsKt.setLotteryIcon(this.icon, lottery);
            ConditionalVisibilityKt.goneUnless(this.captionDivider, itemsExists);
            TicketBindingsKt.setListSectionTicketsCaption(this.text, totalTickets, totalCost);
        }
        // The listeners are fields that never change, so they are attached only on a full
        // invalidation and not on each section change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addRandomButton.setOnClickListener(addRandomListener);
            this.addButton.setOnClickListener(addListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Any id other than 1 or 2 falls through and does nothing.
        switch (sourceId) {
            case 1:
                // Reads the fields at click time, so a click before both the section and the view
                // model are set does nothing.
                TicketSection section = mSelection;
                TicketListViewModel vm = mViewModel;
                // listener section != null && viewModel != null
                boolean listenerVmJavaLangObjectNull = (vm != null);
                if (listenerVmJavaLangObjectNull) {
                    boolean listenerSelectionJavaLangObjectNull = (section != null);
                    if (listenerSelectionJavaLangObjectNull) {
                        vm.onAddRandomTicket(section.getLottery());
                    }
                }
                break;
            case 2:
                TicketSection section2 = mSelection;
                TicketListViewModel vm2 = mViewModel;
                // listener section != null && viewModel != null
                boolean listenerVmJavaLangObjectNull2 = (vm2 != null);
                if (listenerVmJavaLangObjectNull2) {
                    boolean listenerSelectionJavaLangObjectNull2 = (section2 != null);
                    if (listenerSelectionJavaLangObjectNull2) {
                        vm2.onAddTicket(section2.getLottery());
                    }
                }
                break;
        }
    }

}
