/*
 * Feeds a mixed list of tickets, per-lottery section headers, an empty-list placeholder and a
 * total-cost footer into a RecyclerView through the ad-aware AdsListAdapter base. Items arrive
 * through submitTickets, and the diff callback decides which rows changed. getItemViewType maps
 * each item to a view-type code, splitting tickets by lottery subtype. createBinding inflates the
 * matching data-binding layout, and bindItem pushes the item, and usually the shared view model,
 * into that binding. getSpanSize lets a grid give a ticket one cell and every other row the full
 * width; at each step, types not handled here go to the base class.
 */
package com.sollevel.feature_ticket_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ads.AdFrequency;
import app.ads.AdsListAdapter;
import app.ads.Advertisement;
import app.ads.BannerAdManager;

import com.sollevel.feature_ticket_list.binding.SummaryBindingBase;
import com.sollevel.feature_ticket_list.binding.EmptyMessageBindingBase;
import com.sollevel.feature_ticket_list.binding.TicketDetailBaseBinding;
import com.sollevel.feature_ticket_list.binding.TicketDetailBindingBase;
import com.sollevel.feature_ticket_list.binding.TicketImageBinding;
import com.sollevel.feature_ticket_list.binding.TicketItemBindingBase;
import com.sollevel.feature_ticket_list.binding.TicketSimpleBinding;
import com.sollevel.feature_ticket_list.binding.TicketSummaryBinding;
import com.sollevel.feature_ticket_list.items.EmptyTicketListPlaceholder;
import com.sollevel.feature_ticket_list.items.TicketSection;
import com.sollevel.feature_ticket_list.items.TicketsTotalFooter;
import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Listable;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.ProtoLottery;
import com.sollevel.model.Super3Lottery;
import com.sollevel.model.Ticket;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item type is Object because rows mix tickets, sections, the footer, the placeholder and
 * Advertisement items.
 */
public final class TicketListAdapter extends AdsListAdapter<Object> {

    /**
     * Passed into every ticket and section binding in bindItem; the footer and placeholder
     * bindings never receive it.
     */
    @NonNull
    private final TicketListViewModel ticketListViewModel;

    public TicketListAdapter(@NonNull TicketListViewModel ticketListViewModel, @NonNull BannerAdManager adsLoader, @NonNull String adUnitId) {
        // The flag and the AdFrequency values go to the base class unchanged. The callback tells
        // DiffUtil how to match old and new items when a list is submitted.
        super(adsLoader, adUnitId, false, new AdFrequency(8, 4), new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                Object oldValue;
                Object newValue;
                if (oldItem instanceof TicketsTotalFooter && newItem instanceof TicketsTotalFooter) {
                    oldValue = ((TicketsTotalFooter) oldItem);
                    newValue = ((TicketsTotalFooter) newItem);
                } else if (oldItem instanceof Ticket && newItem instanceof Ticket) {
                    oldValue = ((Ticket) oldItem);
                    newValue = ((Ticket) newItem);
                } else if (oldItem instanceof TicketSection && newItem instanceof TicketSection) {
                    oldValue = ((TicketSection) oldItem);
                    newValue = ((TicketSection) newItem);
                } else if (oldItem instanceof EmptyTicketListPlaceholder && newItem instanceof EmptyTicketListPlaceholder) {
                    // Only the lottery name is compared, so two placeholders whose lotteries share
                    // a name are treated as unchanged and not redrawn.
                    oldValue = ((EmptyTicketListPlaceholder) oldItem).getLottery().getName();
                    newValue = ((EmptyTicketListPlaceholder) newItem).getLottery().getName();
                } else {
                    // Mismatched or unrecognised types always count as changed.
                    return false;
                }
                return Intrinsics.areEqual(oldValue, newValue);
            }

            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                if (oldItem instanceof TicketsTotalFooter && newItem instanceof TicketsTotalFooter) {
                    return ((TicketsTotalFooter) oldItem).getTotalCost() == ((TicketsTotalFooter) newItem).getTotalCost();
                } else if (oldItem instanceof TicketSection && newItem instanceof TicketSection) {
                    return ((TicketSection) oldItem).getLottery().getLotteryId() == ((TicketSection) newItem).getLottery().getLotteryId();
                } else if (oldItem instanceof EmptyTicketListPlaceholder && newItem instanceof EmptyTicketListPlaceholder) {
                    return ((EmptyTicketListPlaceholder) oldItem).getLottery().getLotteryId() == ((EmptyTicketListPlaceholder) newItem).getLottery().getLotteryId();
                } else if (oldItem instanceof Ticket && newItem instanceof Ticket) {
                    return ((Ticket) oldItem).getId() == ((Ticket) newItem).getId();
                }
                return false;
            }
        });
        // Java forbids touching this before super(...) returns, so the field is assigned only
        // afterwards.
        this.ticketListViewModel = ticketListViewModel;
    }

    @Override
    protected void bindItem(@NonNull ViewDataBinding binding, @NonNull Object item) {
        if (binding instanceof TicketDetailBindingBase) {
            ((TicketDetailBindingBase) binding).setTicket((Ticket) item);
            ((TicketDetailBindingBase) binding).setListViewModel(ticketListViewModel);
        } else if (binding instanceof TicketSummaryBinding) {
            ((TicketSummaryBinding) binding).setTicket((Ticket) item);
            ((TicketSummaryBinding) binding).setListViewModel(ticketListViewModel);
        } else if (binding instanceof TicketSimpleBinding) {
            ((TicketSimpleBinding) binding).setTicket((Ticket) item);
            ((TicketSimpleBinding) binding).setListViewModel(ticketListViewModel);
        } else if (binding instanceof TicketItemBindingBase) {
            ((TicketItemBindingBase) binding).setTicket((Ticket) item);
            ((TicketItemBindingBase) binding).setListViewModel(ticketListViewModel);
        } else if (binding instanceof TicketDetailBaseBinding) {
            ((TicketDetailBaseBinding) binding).setTicket((Ticket) item);
            ((TicketDetailBaseBinding) binding).setListViewModel(ticketListViewModel);
        } else if (binding instanceof SummaryBindingBase) {
            ((SummaryBindingBase) binding).setSummary((TicketsTotalFooter) item);
        } else if (binding instanceof TicketImageBinding) {
            ((TicketImageBinding) binding).setSelection(((TicketSection) item));
            ((TicketImageBinding) binding).setListViewModel(ticketListViewModel);
        } else if (binding instanceof EmptyMessageBindingBase) {
            ((EmptyMessageBindingBase) binding).setEmptyState(((EmptyTicketListPlaceholder) item));
        } else {
            // Bindings not handled above, such as ad rows, are bound by the base adapter.
            super.bindItem(binding, item);
        }
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // Each view-type code from getItemViewType maps to one layout; any other code asks the
        // base class for its layout.
        int layoutId;
        switch (viewType) {
            case JOKER:
                layoutId = R.layout.list_item_ticket_joker;
                break;
            case LOTTO:
                layoutId = R.layout.list_item_ticket_lotto;
                break;
            case PROTO:
                layoutId = R.layout.list_item_ticket_proto;
                break;
            case EXTRA5:
                layoutId = R.layout.list_item_ticket_extra5;
                break;
            case SUPER3:
                layoutId = R.layout.list_item_ticket_super3;
                break;
            case SECTION:
                layoutId = R.layout.list_section_ticket;
                break;
            case EMPTY_PLACEHOLDER:
                layoutId = R.layout.list_item_empty_ticket_placeholder;
                break;
            case TICKET_FOOTER:
                layoutId = R.layout.list_footer_tickets_total;
                break;
            default: {
                layoutId = super.getLayoutRes(viewType);
            }
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // still passed so the root's layout params resolve against it.
        return DataBindingUtil.inflate(
                layoutInflater,
                layoutId,
                parent,
                false
        );
    }

    /**
     * A ticket takes one cell, while advertisements, sections, the footer, the placeholder and any
     * other item span all maxSpan columns. With maxSpan 3, a section followed by four tickets
     * gives a full-width row, then a row of three tickets and a row holding one.
     */
    public int getSpanSize(int position, int maxSpan) {
        // Positions past the current list get 1 without calling getItem, which would otherwise
        // index out of range.
        if (position >= getCurrentList().size()) {
            return 1;
        }
        Object item = getItem(position);
        if (item instanceof Ticket) {
            return 1;
        } else if (item instanceof Advertisement) {
            return maxSpan;
        } else if (item instanceof TicketSection) {
            return maxSpan;
        } else if (item instanceof TicketsTotalFooter) {
            return maxSpan;
        } else if (item instanceof EmptyTicketListPlaceholder) {
            return maxSpan;
        }
        return maxSpan;
    }

    /**
     * Items should be of the types handled above; anything else falls to the base class in every
     * dispatch.
     */
    public void submitTickets(List<? extends Listable> tickets) {
        setItems(tickets);
    }

    /**
     * These view-type codes are shared by getItemViewType and createBinding. They must stay
     * distinct from each other and from codes the base class returns, since both sides switch on
     * the same int.
     */
    private static final int JOKER = 0;
    private static final int LOTTO = 1;
    private static final int PROTO = 2;
    private static final int EXTRA5 = 3;
    private static final int SUPER3 = 4;

    private static final int SECTION = 5;
    private static final int TICKET_FOOTER = 7;

    private static final int EMPTY_PLACEHOLDER = 6;

    @Override
    public int getItemViewType(int position) {
        // Tickets are split by their lottery's subtype so each lottery gets its own layout;
        // because the checks use instanceof, a subclass of a lottery type takes that type's code.
        Object item = getItem(position);
        if (item instanceof Ticket) {
            Lottery lottery = ((Ticket) item).getLottery();
            if (lottery instanceof JokerLottery) {
                return JOKER;
            } else if (lottery instanceof LottoLottery) {
                return LOTTO;
            } else if (lottery instanceof ProtoLottery) {
                return PROTO;
            } else if (lottery instanceof Extra5Lottery) {
                return EXTRA5;
            } else if (lottery instanceof Super3Lottery) {
                return SUPER3;
            }
            // Tickets of any other lottery use the Joker layout
            return JOKER;
        } else if (item instanceof TicketSection) {
            return SECTION;
        } else if (item instanceof TicketsTotalFooter) {
            return TICKET_FOOTER;
        } else if (item instanceof EmptyTicketListPlaceholder) {
            return EMPTY_PLACEHOLDER;
        }
        // Advertisements and any other items get the base class's view type.
        return super.getItemViewType(position);
    }
}
