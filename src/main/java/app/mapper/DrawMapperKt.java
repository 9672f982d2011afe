/*
 * Converts lottery draws along two paths: network RemoteDraw values become DrawEntity rows, and
 * stored DrawEntity rows become Draw models. Winning and bonus numbers travel as space-separated
 * text in entities, joined by toDrawEntity with the two formatter lambdas and split and parsed
 * back by toDraw. Dates are stored in the ISO format and rendered in the long format by
 * toHumanDate. A draw id of 0 marks an empty draw: toDraw produces it for a null entity and asList
 * turns it into an empty list.
 */
package app.mapper;

import app.time.DateFormats;

import com.sollevel.local.entity.DrawEntity;
import com.sollevel.model.Draw;
import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.remote.model.RemoteDraw;
import com.sollevel.remote.model.SideBets;
import com.sollevel.remote.model.WagerStatistics;
import com.sollevel.remote.model.WinningNumbers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Functions related to mapping draw data coming from the datasource or the views.
 */
public final class DrawMapperKt {
	    public static final List<Draw> asList(Draw draw) {
	        Intrinsics.checkNotNullParameter(draw, "$this$asList");
	        // A draw with id 0, like the placeholder toDraw builds for a null entity, yields an
	        // empty list; any other id yields a one-element list.
	        return draw.getId() == 0 ? CollectionsKt.emptyList() : CollectionsKt.listOf(draw);
	    }

	    public static final Draw toDraw(DrawEntity toDraw, Lottery lottery) {
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        Draw draw;
	        if (toDraw != null) {
	            // Only Joker, Lotto and Extra5 draws have their main numbers put in ascending
	            // order; other lotteries keep the stored order, and bonus numbers are never
	            // sorted.
	            boolean shouldSort = (lottery instanceof JokerLottery) || (lottery instanceof LottoLottery) || (lottery instanceof Extra5Lottery);
	            // Splits on single spaces; empty parts, such as the one an empty string yields,
	            // are skipped.
	            Iterable numberParts = StringsKt.split(toDraw.getNumbers(), new String[]{" "}, false, 0);
	            // Sized from the part count when the split result is a collection, else 10;
	            // Integer.parseInt below throws on any part that is not a plain integer.
	            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numberParts, 10));
	            for (String part : (Iterable<String>) numberParts) {
	                if (!part.isEmpty()) {
	                    arrayList.add(Integer.parseInt(part));
	                }
	            }
	            int id = toDraw.getDrawId();
	            // An unparseable date becomes an empty string rather than an error.
	            String date = toHumanDate(toDraw.getDate());
	            String time = toDraw.getTime();
	            // For example, stored text "12 3 27" gives [12, 3, 27], or [3, 12, 27] for the
	            // sorting lotteries.
	            List drawNums = shouldSort ? CollectionsKt.sorted(arrayList) : arrayList;
	            List bonusNums;
	            // Bonus text is parsed only when the lottery has bonus numbers; otherwise any
	            // stored bonus text is ignored.
	            if (lottery.getBonusNumCount() > 0) {
	                Iterable bonusParts = StringsKt.split(toDraw.getBonus(), new String[]{" "}, false, 0);
	                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bonusParts, 10));
	                for (String part : (Iterable<String>) bonusParts) {
	                    if (!part.isEmpty()) {
	                        arrayList2.add(Integer.parseInt(part));
	                    }
	                }
	                bonusNums = arrayList2;
	            } else {
	                bonusNums = CollectionsKt.emptyList();
	            }
	            draw = new Draw(id, date, time, drawNums, bonusNums, lottery, toDraw.getSymbol(), toDraw.getColor(), toDraw.getColumns(), toDraw.getWagers());
	        } else {
	            // A null entity gives a placeholder with id 0 and only the lottery set.
	            draw = new Draw(0, "", "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), lottery, false, "None", 0, 0);
	        }
	        return draw;
	    }

	    public static final DrawEntity toDrawEntity(RemoteDraw remoteDraw, Lottery lottery) {
	        Intrinsics.checkNotNullParameter(remoteDraw, "$this$toDrawEntity");
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        int lotteryId = lottery.getLotteryId();
	        int id = remoteDraw.getId();
	        // DateFormat.format accepts a Number as epoch milliseconds, so the same timestamp
	        // yields both the ISO date and the time text.
	        String date = DateFormats.getIsoDateFormat().format(Long.valueOf(remoteDraw.getTimestamp()));
	        Intrinsics.checkNotNullExpressionValue(date, "TimeFormatter.date.format(timestamp)");
	        String time = DateFormats.getTimeFormat().format(Long.valueOf(remoteDraw.getTimestamp()));
	        Intrinsics.checkNotNullExpressionValue(time, "TimeFormatter.time.format(timestamp)");
	        WinningNumbers winningNumbers = remoteDraw.getWinningNumbers();
	        // Both texts stay empty when the remote draw has no winning numbers, which toDraw
	        // reads back as empty lists.
	        String bonusText = "";

	        String numbersText = "";

	        if (winningNumbers != null) {
	            List<Integer> numbers = winningNumbers.getNumbers();
	            if (numbers != null) {
	                // A limit of -1 disables truncation, so the "..." marker is never added; [4,
	                // 15, 23] becomes "4 15 23", the form toDraw splits.
	                String joined = CollectionsKt.joinToString(numbers, " ", "", "", -1, "...", WinningNumberFormatter.instance);
	                if (joined != null) {
	                    numbersText = joined;
	                }
	            }
	        }
	        
	        // Mirrors toDraw: bonus text is written only for lotteries with bonus numbers.
	        if (lottery.getBonusNumCount() > 0) {
	            WinningNumbers winningNumbers2 = remoteDraw.getWinningNumbers();
	            if (winningNumbers2 != null) {
	                List<Integer> bonus = winningNumbers2.getBonus();
	                if (bonus != null) {
	                    String joinedBonus = CollectionsKt.joinToString(bonus, " ", "", "", -1, "...", BonusNumberFormatter.instance);
	                    if (joinedBonus != null) {
	                        bonusText = joinedBonus;
	                    }
	                }
	            }
	        }
	        
	        WinningNumbers winningNumbers3 = remoteDraw.getWinningNumbers();
	        SideBets sideBets;
	        boolean symbol;
	        // Missing winning numbers or side bets leave the symbol false.
	        if (winningNumbers3 != null && (sideBets = winningNumbers3.getSidebets()) != null) {
	            symbol = sideBets.getSymbol();
	        } else {
	            symbol = false;
	        }
	        WinningNumbers winningNumbers4 = remoteDraw.getWinningNumbers();
	        SideBets sideBets2;
	        String color;
	        // Any missing link in the chain falls back to "None", the same colour the empty
	        // placeholder in toDraw uses.
	        if (winningNumbers4 == null || (sideBets2 = winningNumbers4.getSidebets()) == null
	                || (color = sideBets2.getColor()) == null) {
	            color = "None";
	        }
	        WagerStatistics wagerStatistics = remoteDraw.getWagerStatistics();
	        // Columns, and the wager count below, default to 0 without wager statistics.
	        int columns = wagerStatistics != null ? wagerStatistics.getColumns() : 0;
	        WagerStatistics wagerStatistics2 = remoteDraw.getWagerStatistics();
	        return new DrawEntity(0, lotteryId, id, date, time, numbersText, bonusText, symbol, color, columns, wagerStatistics2 != null ? wagerStatistics2.getWagers() : 0);
	 
	    }

	    public static final List<DrawEntity> toDrawEntityList(List<RemoteDraw> remoteDraws, Lottery lottery) {
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        // A null list maps to an empty list; otherwise each remote draw is converted in order
	        // with the same lottery.
	        if (remoteDraws != null) {
	            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteDraws, 10));
	            for (RemoteDraw remoteDraw : remoteDraws) {
	                arrayList.add(toDrawEntity(remoteDraw, lottery));
	            }
	            return arrayList;
	        }
	        return CollectionsKt.emptyList();
	    }

	    public static final List<Draw> toDrawModelList(List<DrawEntity> list, Lottery lottery) {
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        // Two passes: entities without a positive id are dropped first, then the rest go
	        // through toDraw in their original order; a null list gives an empty one.
	        if (list != null) {
	            ArrayList arrayList = new ArrayList();
	            Iterator<DrawEntity> it = list.iterator();
	            while (it.hasNext()) {
	                DrawEntity next = it.next();
	                if (next.getId() > 0) {
	                    arrayList.add(next);
	                }
	            }
	            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
	            Iterator it2 = arrayList.iterator();
	            while (it2.hasNext()) {
	                arrayList2.add(toDraw((DrawEntity) it2.next(), lottery));
	            }
	            return arrayList2;
	        }
	        return CollectionsKt.emptyList();
	    }

	    public static final String toHumanDate(String value) {
	        Intrinsics.checkNotNullParameter(value, "$this$toHumanDate");
	        String format;
	        try {
	            SimpleDateFormat humanDateFormat = DateFormats.getLongDateFormat();
	            // A null parse result falls back to the current date; any exception, such as text
	            // not in the ISO format, makes the result an empty string.
	            Date parsed = DateFormats.getIsoDateFormat().parse(value);
	            format = humanDateFormat.format(parsed == null ? new Date() : parsed);
	            Intrinsics.checkNotNullExpressionValue(format, "TimeFormatter.dateHuman.\u2026te.parse(this) ?: Date())");
	        } catch (Throwable ignored) {
	            format = "";
	        }
	        return format;
	    }

	    
	    /**
	     * Transform handed to joinToString for winning numbers; invoke unboxes the element and
	     * writes it as a decimal string.
	     */
	    static final class WinningNumberFormatter extends Lambda implements Function1 {
	        public static final WinningNumberFormatter instance = new WinningNumberFormatter();

	        WinningNumberFormatter() {
	            super(1);
	        }

	        
	        public final CharSequence toText(int num) {
	        	return String.valueOf(num);
	        }

	        @Override
	        public Object invoke(Object obj) {
	            return toText(((Number) obj).intValue());
	        }
	    }

	    /**
	     * Same transform as WinningNumberFormatter, used for bonus numbers.
	     */
	    static final class BonusNumberFormatter extends Lambda implements Function1 {
		        public static final BonusNumberFormatter instance = new BonusNumberFormatter();

		        BonusNumberFormatter() {
		            super(1);
		        }

		        
		        public final CharSequence toText(int num) {
		        	return String.valueOf(num);
		        }
		        
		        @Override
		        public Object invoke(Object obj) {
		            return toText(((Number) obj).intValue());
		        }    
		    }
}
