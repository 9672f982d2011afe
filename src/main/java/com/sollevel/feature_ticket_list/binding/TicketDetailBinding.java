/*
 * Binds a ticket to the detailed card. The card shows up to two game-type labels, a view coloured
 * from the lottery, a slanted multiplier label, the ticket view, column count, total cost and draw
 * count, and a card click goes to the view model's onEditTicket. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, derives every value once, then writes the views. The first game type is read only from
 * a non-empty list, and the second only when the list holds more than one entry, tracked through
 * the local-only bits 0x10 and 0x8.
 */
package com.sollevel.feature_ticket_list.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_ticket_list.ResourceIds;
import com.sollevel.feature_ticket_list.StringIds;
import com.sollevel.feature_ticket_list.TicketBindingsKt;
import com.sollevel.feature_ticket_list.VariableIds;
import com.sollevel.feature_ticket_list.listener.PositionClickListener;

import app.ui.ext.LotteryViewsKt;
import app.ui.ext.TextFormatKt;
import ui.visibility.ConditionalVisibilityKt;

public class TicketDetailBinding extends TicketDetailBaseBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone, in slots 9 to 12. They are exposed as fields and get no bound
     * value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.gameType, 9);
        sViewsWithIds.put(ResourceIds.tvCostLabel, 10);
        sViewsWithIds.put(ResourceIds.tvNumberCountLabel, 11);
        sViewsWithIds.put(ResourceIds.tvBonusCountLabel, 12);
    }

    /**
     * Root card, slot 0. It receives the click listener on a full rebind.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 1 view, coloured from the ticket's lottery by setColorsFromLottery.
     */
    private final android.view.View mboundView1;
    /**
     * Slot 8 label, which shows the ticket's multiplier through setLabelText.
     */
    private final com.haozhang.lib.SlantedTextView mboundView8;
    private final android.view.View.OnClickListener mCallback1;

    public TicketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 to 8 come from the bound views and 9 to 12 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TicketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor (firstGameType, secondGameType, gameType,
        // ticketView...), not the slot numbers; reordering either one mixes up the views.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sollevel.common.view.TicketView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Tags are cleared only on the slots that receive values, not on the id-only slots 9 to
        // 12.
        this.firstGameType.setTag(null);
        this.secondGameType.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.haozhang.lib.SlantedTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ticketView.setTag(null);
        this.tvColumnCount.setTag(null);
        this.tvTotalCost.setTag(null);
        this.tvMultiplier.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the flags to the full-rebind bit 0x4, so the first pass binds every view and the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setListViewModel alone, because no view depends on bit 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. The casts throw for a value of the wrong type.
        boolean variableSet = true;
        if (VariableIds.ticket == variableId) {
            setTicket((com.sollevel.model.Ticket) variable);
        }
        else if (VariableIds.listViewModel == variableId) {
            setListViewModel((com.sollevel.feature_ticket_list.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(com.sollevel.model.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, so all value views are redone while the listener
            // (0x4) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.ticket);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks a pending binding; the click reads mViewModel directly when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.listViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // viewModel
        com.sollevel.feature_ticket_list.TicketListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // A null ticket is still passed; only a null view model stops the call.
            viewModel.onEditTicket(ticket);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps bits set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket.totalCost
        float ticketTotalCost = 0f;
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // ticket.types.size > 1
        boolean ticketTypesSizeGt1 = false;
        java.lang.String multiplierLabelValueFormatted = null;
        // ticket.types
        java.util.List<com.sollevel.model.Super3GameTypes> ticketTypes = null;
        // ticket.columns
        int ticketColumns = 0;
        // ticket.multiplier
        int ticketMultiplier = 0;
        // ticket.lottery
        com.sollevel.model.Lottery lottery = null;
        // ticket.types[0]
        com.sollevel.model.Super3GameTypes ticketTypes1 = null;

        // With a null ticket every local keeps its default and types stay null. Both game types
        // then end up null, and the second is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // ticket.drawCount
                int ticketDrawCount = 0;
                // ticket.types.size
                int ticketTypesSize = 0;

                if (ticket != null) {
                    // read ticket.totalCost
                    ticketTotalCost = ticket.getTotalCost();
                    // read ticket.types
                    ticketTypes = ticket.getTypes();
                    // read ticket.columns
                    ticketColumns = ticket.getColumns();
                    // read ticket.drawCount
                    ticketDrawCount = ticket.getDrawCount();
                    // read ticket.multiplier
                    ticketMultiplier = ticket.getMultiplier();
                    // read ticket.lottery
                    lottery = ticket.getLottery();
                }

                // A non-null list is read at index 0 only when it holds at least one type.
                if (ticketTypes != null) {
                    ticketTypesSize = ticketTypes.size();
                    if (ticketTypesSize > 0) {
                        ticketTypes1 = ticketTypes.get(0);
                    }
                }

                // read @string/format_multiplier
                multiplierLabelValueFormatted =  tvMultiplier.getResources().getString(StringIds.format_multiplier, ticketDrawCount);
                // Example: types of size 2 gives true, so the second game type shows types[1];
                // size 1 gives false and it is gone.
                ticketTypesSizeGt1 = (ticketTypesSize) > (1);

            // 0x10L: a second game type is shown, 0x8L: it is not
            if((dirtyFlags & 0x5L) != 0) {
                // These bits live only in the local copy, never in mDirtyFlags. Bit 0x10 is set
                // only when the size is above 1, which keeps the get(1) below in range.
                if(ticketTypesSizeGt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read ticket.types[1]
        com.sollevel.model.Super3GameTypes ticketTypeSecond = ((dirtyFlags & 0x10L) != 0 && ticketTypes != null) ? ticketTypes.get(1) : null;
        // ticketTypesSizeGt1 ? ticket.types[1] : null
        com.sollevel.model.Super3GameTypes ticketTypeSub = ((dirtyFlags & 0x5L) != 0 && ticketTypesSizeGt1) ? ticketTypeSecond : null;
        // Example: types [A, B] gives firstGameType A and a visible secondGameType B. [A] gives A,
        // with the second null and gone. An empty or null list gives null for both.
        if ((dirtyFlags & 0x5L) != 0) {
            TicketBindingsKt.setGameType(this.firstGameType, ticketTypes1);
            TicketBindingsKt.setGameType(this.secondGameType, ticketTypeSub);
            // Visibility is set after the second game type's text, so it is hidden whenever there
            // is only one type.
            ConditionalVisibilityKt.goneUnless(this.secondGameType, ticketTypesSizeGt1);
            LotteryViewsKt.setColorsFromLottery(this.mboundView1, lottery);
            // The slanted label gets the ticket's multiplier, while tvMultiplier below gets the
            // draw count.
            TicketBindingsKt.setLabelText(this.mboundView8, ticketMultiplier);
            this.ticketView.setTicket(ticket);
            TextFormatKt.formatNumber(this.tvColumnCount, ticketColumns);
            TextFormatKt.formatMoneyDecimal(this.tvTotalCost, ticketTotalCost);
            // Draw count formatted by format_multiplier. For example, drawCount 5 is passed as the
            // format argument, and 0 is passed when the ticket is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiplier, multiplierLabelValueFormatted);
        }
        // mCallback1 never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): listViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
