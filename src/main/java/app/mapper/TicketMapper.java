/*
 * Converts between stored ticket rows and ticket model objects. In the row, number lists are held
 * as strings with one space between values. toTicket splits and parses them back into integer
 * lists, and toTicketEntity joins them again with a single space. Game types are stored the same
 * way, as numeric codes. toTickets maps a list of rows by calling toTicket on each one. Both
 * directions must use the same single-space separator, or a stored row will not parse back.
 */
package app.mapper;

import com.sollevel.local.entity.TicketEntity;
import com.sollevel.model.Lottery;
import com.sollevel.model.Super3GameTypes;
import com.sollevel.model.Super3GameTypesKt;
import com.sollevel.model.Super3Lottery;
import com.sollevel.model.Ticket;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TicketMapper {
   /**
    * A null row gives a default Ticket instead of null, so callers always get an object back.
    */
   public static final Ticket toTicket(TicketEntity $this$toTicket) {
      if ($this$toTicket != null) {
         int id = $this$toTicket.getId();
         Lottery lottery = Lottery.Companion.fromId($this$toTicket.getLotteryId());
         // Each token goes through Integer.parseInt with no blank check. An empty selections
         // string, or two spaces in a row, yields an empty token and throws NumberFormatException.
         List<String> selectionParts = StringsKt.split($this$toTicket.getSelections(), new String[]{" "}, false, 0);
         // collectionSizeOrDefault returns the list's own size here; the 10 is only used for
         // non-collection iterables. It serves as the initial capacity.
         List<Integer> selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectionParts, 10));
         for (String part : selectionParts) {
            selections.add(Integer.parseInt(part));
         }

         List<Integer> bonus;
         // A blank bonus string maps to an empty list, because splitting "" gives one empty token
         // that parseInt would reject. For example "" gives [] and "3 7" gives [3, 7].
         if (StringsKt.isBlank($this$toTicket.getBonusSelections())) {
            bonus = CollectionsKt.emptyList();
         } else {
            List<String> bonusParts = StringsKt.split($this$toTicket.getBonusSelections(), new String[]{" "}, false, 0);
            bonus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bonusParts, 10));
            for (String part : bonusParts) {
               bonus.add(Integer.parseInt(part));
            }
         }

         int columns = $this$toTicket.getColumns();
         int drawCount = $this$toTicket.getDrawCount();
         int multiplier = $this$toTicket.getMultiplier();
         int consecutiveNumbers = $this$toTicket.getConsecutiveNumbers();
         List<Super3GameTypes> types;
         // Types use the same blank guard. Each numeric code becomes a Super3GameTypes through
         // fromCode, so "1 2" gives [fromCode(1), fromCode(2)].
         if (StringsKt.isBlank($this$toTicket.getTypes())) {
            types = CollectionsKt.emptyList();
         } else {
            List<String> typeParts = StringsKt.split($this$toTicket.getTypes(), new String[]{" "}, false, 0);
            List<Super3GameTypes> parsedTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeParts, 10));
            for (String part : typeParts) {
               parsedTypes.add(Super3GameTypes.Companion.fromCode(Integer.parseInt(part)));
            }

            types = parsedTypes;
         }

         return new Ticket(id, lottery, selections, bonus, columns, drawCount, multiplier, consecutiveNumbers, types);
      } else {
         return new Ticket();
      }
   }

   /**
    * With includeId false the row gets id 0 instead of the ticket's id. Lists are joined with
    * limit -1, so nothing is cut off: [1, 5, 12] becomes "1 5 12". An empty bonus list becomes "".
    * Types are written only for a Super3Lottery and are "" otherwise, which toTicket reads back as
    * an empty list.
    */
   public static final TicketEntity toTicketEntity(Ticket $this$toTicketEntity, boolean includeId) {
      Intrinsics.checkNotNullParameter($this$toTicketEntity, "$this$toTicketEntity");
      return new TicketEntity(includeId ? $this$toTicketEntity.getId() : 0, $this$toTicketEntity.getLottery().getLotteryId(), CollectionsKt.joinToString($this$toTicketEntity.getSelections(), " ", "", "", -1, "...", null), $this$toTicketEntity.getBonusSelections().isEmpty() ? "" : CollectionsKt.joinToString($this$toTicketEntity.getBonusSelections(), " ", "", "", -1, "...", null), $this$toTicketEntity.getColumns(), $this$toTicketEntity.getDrawCount(), $this$toTicketEntity.getMultiplier(), $this$toTicketEntity.getConsecutiveNumbers(), $this$toTicketEntity.getLottery() instanceof Super3Lottery ? CollectionsKt.joinToString(Super3GameTypesKt.toCodeList($this$toTicketEntity.getTypes()), " ", "", "", -1, "...", null) : "");
   }

   public static final List<Ticket> toTickets(List<TicketEntity> $this$toTickets) {
      // A null list gives an empty list. Otherwise order is kept, and a null element becomes a
      // default Ticket through toTicket.
      if ($this$toTickets != null) {
         List<Ticket> tickets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toTickets, 10));
         Iterator<TicketEntity> iterator = $this$toTickets.iterator();

         while(iterator.hasNext()) {
            tickets.add(toTicket(iterator.next()));
         }

         return tickets;
      } else {
         return CollectionsKt.emptyList();
      }
   }
}
