/*
 * Turns remote number statistics into stored StatsItemEntity rows and those rows into StatsItem
 * models with percentage text. The header's second-based timestamps are rendered in the long date
 * format. Each row stores a number's occurrences, delays and position with a boolean taken from
 * the caller; when the lottery has bonus numbers, toStatsItemList sorts rows by number and merges
 * each regular row with the bonus row that follows it into one model, otherwise it builds one
 * model per row ordered by occurrences, highest first.
 */
package app.mapper;

import app.time.DateFormats;

import com.sollevel.local.entity.StatsItemEntity;
import com.sollevel.model.Lottery;
import com.sollevel.model.StatsHeader;
import com.sollevel.model.StatsItem;
import com.sollevel.remote.model.RemoteStatsHeader;
import com.sollevel.remote.model.RemoteStatsItem;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Functions related to mapping stats data coming from the datasource or the views.
 */
public final class StatsMapperKt {

	    public static final StatsHeader toStatsHeader(RemoteStatsHeader remoteStatsHeader) {
	        Intrinsics.checkNotNullParameter(remoteStatsHeader, "$this$toStatsHeader");
	        // Unix timestamp in seconds are converted into milliseconds
	        String dateFrom = DateFormats.getLongDateFormat().format(new Date(remoteStatsHeader.getDateFrom() * 1000L));
	        Intrinsics.checkNotNullExpressionValue(dateFrom, "TimeFormatter.dateHuman.\u2026at(Date(dateFrom * 1000))");
	        String dateTo = DateFormats.getLongDateFormat().format(new Date(remoteStatsHeader.getDateTo() * 1000L));
	        Intrinsics.checkNotNullExpressionValue(dateTo, "TimeFormatter.dateHuman.\u2026rmat(Date(dateTo * 1000))");
	        return new StatsHeader(
	        		dateFrom, 
	        		dateTo, 
	        		remoteStatsHeader.getDrawCount()
	        );
	    }

	    public static final StatsItem toStatsItem(StatsItemEntity statsItemEntity, Lottery lottery, int bonusOccurrences, int bonusDelays, int drawCount) {
	        Intrinsics.checkNotNullParameter(statsItemEntity, "$this$toStatsItem");
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        int number = statsItemEntity.getNumber();
	        int occurrences = statsItemEntity.getOccurrences();
	        int delays = statsItemEntity.getDelays();
	        // The percent format multiplies by 100 in the default locale; a minimum of two
	        // fraction digits also lifts the maximum to two, so 25 occurrences in 200 draws give
	        // 12.50% in an English locale.
	        NumberFormat occurrencesFormat = NumberFormat.getPercentInstance();
	        occurrencesFormat.setMinimumFractionDigits(2);
	        // Dividing as floats avoids integer division; a drawCount of 0 does not throw but
	        // passes an infinite or NaN value to the formatter.
	        float drawTotal = drawCount;
	        String occurrencesPercent = occurrencesFormat.format(Float.valueOf(((float) statsItemEntity.getOccurrences()) / drawTotal));
	        Intrinsics.checkNotNullExpressionValue(occurrencesPercent, "NumberFormat.getPercentI\u2026es.toFloat() / drawCount)");
	        NumberFormat bonusFormat = NumberFormat.getPercentInstance();
	        bonusFormat.setMinimumFractionDigits(2);
	        // Bonus figures come from the caller, 0 when there is no matching bonus row.
	        String bonusPercent = bonusFormat.format(Float.valueOf(bonusOccurrences / drawTotal));
	        Intrinsics.checkNotNullExpressionValue(bonusPercent, "NumberFormat.getPercentI\u2026t() / drawCount\n        )");
	        // The bonus flag on the model is true whenever the lottery has any bonus numbers.
	        return new StatsItem(number, occurrences, delays, bonusOccurrences, bonusDelays, occurrencesPercent, bonusPercent, statsItemEntity.getPosition(), lottery.getBonusNumCount() > 0, lottery);
	    }

	    public static final StatsItemEntity toStatsItemEntity(RemoteStatsItem remoteStatsItem, Lottery lottery, boolean z) {
	        Intrinsics.checkNotNullParameter(remoteStatsItem, "$this$toStatsItemEntity");
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        // The first value is 0 and z is passed through unchanged.
	        return new StatsItemEntity(0, lottery.getLotteryId(), remoteStatsItem.getNumber(), remoteStatsItem.getOccurrences(), remoteStatsItem.getDelays(), remoteStatsItem.getPosition(), z);
	    }

	    public static final List<StatsItemEntity> toStatsItemEntityList(List<RemoteStatsItem> list, Lottery lottery, boolean z) {
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        // A null list maps to an empty one; every item receives the same z.
	        if (list != null) {
	            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (RemoteStatsItem remoteStatsItem : list) {
	                arrayList.add(toStatsItemEntity(remoteStatsItem, lottery, z));
	            }
	            return arrayList;
	        }
	        return CollectionsKt.emptyList();
	    }

	    public static final List<StatsItem> toStatsItemList(List<StatsItemEntity> list, Lottery lottery, int drawCount) {
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        if (list != null) {
	            // Without bonus numbers each row becomes one model with zero bonus figures, sorted
	            // by occurrences in descending order because the comparator swaps its arguments.
	            if (lottery.getBonusNumCount() == 0) {
	                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
	                for (StatsItemEntity statsItemEntity : list) {
	                    arrayList.add(toStatsItem(statsItemEntity, lottery, 0, 0, drawCount));
	                }
	                return CollectionsKt.sortedWith(arrayList, new Comparator() {
	                    @Override
	                    public final int compare(Object t, Object t2) {
	                        return ComparisonsKt.compareValues(((StatsItem) t2).getOccurrences(), ((StatsItem) t).getOccurrences());
	                    }
	                });
	            }
	            // Ascending by number; the sort is stable, so rows sharing a number keep their
	            // input order, which the pairing below depends on.
	            List sortedByNumber = CollectionsKt.sortedWith(list, new Comparator() {
	                    @Override
	                    public final int compare(Object it, Object next) {
	                        return ComparisonsKt.compareValues(((StatsItemEntity) it).getNumber(), ((StatsItemEntity) next).getNumber());
	                    }
	            });
	            List<StatsItem> models = new ArrayList<>();
	            Iterator it = sortedByNumber.iterator();
	            // i3 counts in step with the iterator, which is advanced only to end the loop;
	            // rows are read by index.
	            for (int i3 = 0; it.hasNext(); i3 ++) {
	                it.next();
                        StatsItemEntity statsItemEntity = (StatsItemEntity) sortedByNumber.get(i3);
	                        // Rows flagged bonus never make their own model; they only feed the
	                        // regular row just before them.
	                        if (!statsItemEntity.isBonus()) {
	                            StatsItem model;
	                            // Example: sorted rows 7 regular (30), 7 bonus (4), 9 regular (22)
	                            // give models for 7 with bonus occurrences 4 and 9 with 0; a last
	                            // regular row has no successor and always gets zeros.
	                            if (i3 < sortedByNumber.size() - 1) {
	                                int i4 = i3 + 1;
	                                // The bonus entry of the same number follows the regular one
	                                if (((StatsItemEntity) sortedByNumber.get(i4)).getNumber() == statsItemEntity.getNumber()) {
	                                    model = toStatsItem(statsItemEntity, lottery, ((StatsItemEntity) sortedByNumber.get(i4)).getOccurrences(), ((StatsItemEntity) sortedByNumber.get(i4)).getDelays(), drawCount);
	                                } else {
	                                    model = toStatsItem(statsItemEntity, lottery, 0, 0, drawCount);
	                                }
	                                models.add(model);
	                            } else {
	                                models.add(toStatsItem(statsItemEntity, lottery, 0, 0, drawCount));
	                            }
	                    }
	            }    
	            // Models stay in ascending number order here, not sorted by occurrences.
	            return models;
            }
	        return CollectionsKt.emptyList();
	    }


}
