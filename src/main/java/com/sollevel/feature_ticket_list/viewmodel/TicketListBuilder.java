/*
 * Turns the repository's ticket stream into the flat row list a ticket screen shows: section
 * headers carrying count and cost, the tickets themselves, empty-list placeholders and a
 * grand-total footer. observeListables subscribes to repository.getTickets and, on every emission,
 * runs buildListables and emits the result through a fresh LiveData. With a lottery given the
 * output is one section for it; with null it is five sections in a fixed order, one per known
 * lottery. Header counts and costs match tickets by lottery id, while the rows placed under a
 * section are picked by lottery equality.
 */
package com.sollevel.feature_ticket_list.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.core.TicketRepository;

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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TicketListBuilder {
   private final TicketRepository repository;

   public TicketListBuilder(TicketRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Builds the rows for one emission; lottery may be null (all-lotteries layout) and tickets may
    * be null, which yields empty sections with placeholders and no footer. Each call returns a new
    * mutable list.
    */
   private final List<Listable> buildListables(Lottery lottery, List<Ticket> tickets) {
      // shownTickets is the list exactly as passed in, with no id filter; in the single-lottery
      // path observeListables has already narrowed it by equality, so the rows shown and the
      // header's id-based count normally agree.
      List<Ticket> shownTickets = tickets;
      List<Listable> listables = new ArrayList<>();
      if (lottery != null) {
         float totalCost;
         if (tickets != null) {
            List<Ticket> lotteryTickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == lottery.getLotteryId()) {
                  lotteryTickets.add(ticket);
               }
            }

            // Costs are summed in double and narrowed to float only once at the end, e.g. ticket
            // costs 1.5 and 2.25 give a section cost of 3.75.
            double sum = 0.0D;
            for (Ticket ticket : lotteryTickets) {
               sum += (double) ticket.getTotalCost();
            }

            totalCost = (float) sum;
         } else {
            totalCost = 0.0F;
         }

         Lottery sectionLottery = lottery != null ? lottery : JokerLottery.INSTANCE;
         int ticketCount = 0;
         if (tickets != null && !tickets.isEmpty()) {
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == lottery.getLotteryId()) {
                  ++ticketCount;
                  // The count only turns negative if it wraps past Integer.MAX_VALUE; that case
                  // throws instead of returning a wrong count.
                  if (ticketCount < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         // The header is always added first, even with no tickets, so the lottery still shows with
         // count 0 and cost 0.0.
         listables.add(new TicketSection(sectionLottery, ticketCount, totalCost));
         if (tickets == null) {
            shownTickets = CollectionsKt.emptyList();
         }

         // Exactly one of the placeholder or the ticket rows follows the header, never both.
         if (shownTickets.isEmpty()) {
            listables.add(new EmptyTicketListPlaceholder(lottery != null ? lottery : JokerLottery.INSTANCE));
         } else {
            listables.addAll(shownTickets);
         }

         // The footer repeats the section's id-filtered total and is left out whenever no ticket
         // rows were shown.
         if (!shownTickets.isEmpty()) {
            listables.add(new TicketsTotalFooter(totalCost));
         }
      } else {
         // No lottery selected: one section per lottery, each followed by its tickets
         TicketSection[] sections = new TicketSection[5];

         // Each of the five blocks below repeats the single-lottery count and cost steps, matched
         // on one lottery's id; the array order set here is the order sections appear on screen,
         // so adding a lottery means adding a block and enlarging the array.
         JokerLottery jokerLottery = JokerLottery.INSTANCE;
         int jokerCount = 0;
         if (tickets != null && !tickets.isEmpty()) {
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == JokerLottery.INSTANCE.getLotteryId()) {
                  ++jokerCount;
                  if (jokerCount < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         float jokerCost;
         if (tickets != null) {
            List<Ticket> jokerTickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == JokerLottery.INSTANCE.getLotteryId()) {
                  jokerTickets.add(ticket);
               }
            }

            double sum = 0.0D;
            for (Ticket ticket : jokerTickets) {
               sum += (double) ticket.getTotalCost();
            }

            jokerCost = (float) sum;
         } else {
            jokerCost = 0.0F;
         }

         sections[0] = new TicketSection(jokerLottery, jokerCount, jokerCost);

         LottoLottery lottoLottery = LottoLottery.INSTANCE;
         int lottoCount = 0;
         if (tickets != null && !tickets.isEmpty()) {
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == LottoLottery.INSTANCE.getLotteryId()) {
                  ++lottoCount;
                  if (lottoCount < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         float lottoCost;
         if (tickets != null) {
            List<Ticket> lottoTickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == LottoLottery.INSTANCE.getLotteryId()) {
                  lottoTickets.add(ticket);
               }
            }

            double sum = 0.0D;
            for (Ticket ticket : lottoTickets) {
               sum += (double) ticket.getTotalCost();
            }

            lottoCost = (float) sum;
         } else {
            lottoCost = 0.0F;
         }

         sections[1] = new TicketSection(lottoLottery, lottoCount, lottoCost);

         ProtoLottery protoLottery = ProtoLottery.INSTANCE;
         int protoCount = 0;
         if (tickets != null && !tickets.isEmpty()) {
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == ProtoLottery.INSTANCE.getLotteryId()) {
                  ++protoCount;
                  if (protoCount < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         float protoCost;
         if (tickets != null) {
            List<Ticket> protoTickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == ProtoLottery.INSTANCE.getLotteryId()) {
                  protoTickets.add(ticket);
               }
            }

            double sum = 0.0D;
            for (Ticket ticket : protoTickets) {
               sum += (double) ticket.getTotalCost();
            }

            protoCost = (float) sum;
         } else {
            protoCost = 0.0F;
         }

         sections[2] = new TicketSection(protoLottery, protoCount, protoCost);

         Extra5Lottery extra5Lottery = Extra5Lottery.INSTANCE;
         int extra5Count = 0;
         if (tickets != null && !tickets.isEmpty()) {
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == Extra5Lottery.INSTANCE.getLotteryId()) {
                  ++extra5Count;
                  if (extra5Count < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         float extra5Cost;
         if (tickets != null) {
            List<Ticket> extra5Tickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == Extra5Lottery.INSTANCE.getLotteryId()) {
                  extra5Tickets.add(ticket);
               }
            }

            double sum = 0.0D;
            for (Ticket ticket : extra5Tickets) {
               sum += (double) ticket.getTotalCost();
            }

            extra5Cost = (float) sum;
         } else {
            extra5Cost = 0.0F;
         }

         sections[3] = new TicketSection(extra5Lottery, extra5Count, extra5Cost);

         Super3Lottery super3Lottery = Super3Lottery.INSTANCE;
         int super3Count = 0;
         if (tickets != null && !tickets.isEmpty()) {
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == Super3Lottery.INSTANCE.getLotteryId()) {
                  ++super3Count;
                  if (super3Count < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         float super3Cost;
         if (tickets != null) {
            List<Ticket> super3Tickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
               if (ticket.getLottery().getLotteryId() == Super3Lottery.INSTANCE.getLotteryId()) {
                  super3Tickets.add(ticket);
               }
            }

            double sum = 0.0D;
            for (Ticket ticket : super3Tickets) {
               sum += (double) ticket.getTotalCost();
            }

            super3Cost = (float) sum;
         } else {
            super3Cost = 0.0F;
         }

         sections[4] = new TicketSection(super3Lottery, super3Count, super3Cost);

         for (TicketSection section : CollectionsKt.listOf(sections)) {
            listables.add(section);
            List<Ticket> sectionTickets;
            if (tickets != null) {
               sectionTickets = new ArrayList<>();
               for (Ticket ticket : tickets) {
                  // Rows under a section are chosen by equality of the lottery objects, whereas
                  // the header's count and cost above match on lottery id.
                  if (Intrinsics.areEqual(ticket.getLottery(), section.getLottery())) {
                     sectionTickets.add(ticket);
                  }
               }
            } else {
               sectionTickets = CollectionsKt.emptyList();
            }

            // A section with no matching tickets gets a placeholder and moves straight on, so
            // every one of the five headers is followed by at least one row.
            if (sectionTickets.isEmpty()) {
               listables.add(new EmptyTicketListPlaceholder(section.getLottery()));
               continue;
            }

            listables.addAll(sectionTickets);
         }

         // The grand total sums every ticket in the list, including any whose lottery is none of
         // the five, so it can exceed the sum of the section costs. Example: Joker 2.0, Lotto 1.0
         // and Lotto 3.0 give Joker (1, 2.0) with its ticket, Lotto (2, 4.0) with two tickets,
         // placeholders under Proto, Extra5 and Super3, and a footer of 6.0.
         if (tickets != null && !tickets.isEmpty()) {
            double sum = 0.0D;
            for (Ticket ticket : tickets) {
               sum += (double) ticket.getTotalCost();
            }

            listables.add(new TicketsTotalFooter((float) sum));
         }
      }

      return listables;
   }

   /**
    * Returns LiveData that rebuilds the rows whenever the repository's ticket list for this
    * lottery changes; switchMap stops observing the previous inner LiveData on each emission, so
    * only the latest list is delivered.
    */
   public final LiveData<List<Listable>> observeListables(final Lottery lottery) {
      LiveData<List<Listable>> data = Transformations.switchMap(this.repository.getTickets(lottery), new Function<List<Ticket>, LiveData<List<Listable>>>() {
         @Override
         public LiveData<List<Listable>> apply(List<Ticket> ticketList) {
            List<Listable> finalList;
            // With no lottery the raw list, possibly null, is passed on unfiltered and the
            // five-section layout is built.
            if (lottery == null) {
               finalList = TicketListBuilder.this.buildListables(lottery, ticketList);
            } else {
               // In the single-lottery path a null list throws here instead of reaching
               // buildListables.
               Intrinsics.checkNotNullExpressionValue(ticketList, "ticketList");
               List<Ticket> lotteryTickets = new ArrayList<>();
               for (Ticket ticket : ticketList) {
                  // Only tickets whose lottery equals the requested one are kept, so anything the
                  // repository returns for other lotteries is dropped before rows are built.
                  if (Intrinsics.areEqual(ticket.getLottery(), lottery)) {
                     lotteryTickets.add(ticket);
                  }
               }

               finalList = TicketListBuilder.this.buildListables(lottery, lotteryTickets);
            }

            // Each emission is wrapped in a new MutableLiveData that already holds the value, so
            // an observer of the switchMap result receives the rebuilt list at once.
            return new MutableLiveData<>(finalList);
         }
      });
      Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026Data(finalList)\n        }");
      return data;
   }
}
