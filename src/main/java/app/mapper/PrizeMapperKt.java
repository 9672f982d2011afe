/*
 * Maps prizes from the network into PrizeEntity rows and from rows into Prize models sorted for
 * display. For display, each row's lottery is resolved from its lottery id and, with the prize id,
 * picks the order and label: Joker ids become match labels such as "5 + 1", Lotto ids 1 to 4 and
 * 10 get their own labels and ranks, and the other listed lotteries use the prize id for both.
 * toPrizeList then sorts the models by that order.
 */
package app.mapper;

import com.sollevel.local.entity.PrizeEntity;
import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.PowerSpinLottery;
import com.sollevel.model.Prize;
import com.sollevel.model.ProtoLottery;
import com.sollevel.model.Super3Lottery;
import com.sollevel.remote.model.RemotePrize;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Functions related to mapping prize data coming from the datasource or the views.
 */
public final class PrizeMapperKt {
	    private static final String toPrizeLabel(PrizeEntity prizeEntity) {
	        String str;
	        // A lottery not matched below throws NoWhenBranchMatchedException, so toPrize fails
	        // for it even though toPrizeOrder alone would not.
	        Lottery fromId = Lottery.Companion.fromId(prizeEntity.getLotteryId());
	        if (fromId instanceof JokerLottery) {
	            // Joker ids outside 1 to 8 get an empty label.
	            switch (prizeEntity.getPrizeId()) {
	                case 1:
	                    str = "5 + 1";
	                    break;
	                case 2:
	                    str = "5";
	                    break;
	                case 3:
	                    str = "4 + 1";
	                    break;
	                case 4:
	                    str = "4";
	                    break;
	                case 5:
	                    str = "3 + 1";
	                    break;
	                case 6:
	                    str = "3";
	                    break;
	                case 7:
	                    str = "2 + 1";
	                    break;
	                case 8:
	                    str = "1 + 1";
	                    break;
	                default:
	                    str = "";
	                    break;
	            }
	        } else if (fromId instanceof LottoLottery) {
	            // Lotto id 10 is labelled "5 + 1"; ids other than 1 to 4 and 10 get an empty
	            // label.
	            int prizeId = prizeEntity.getPrizeId();
	            if (prizeId == 1) {
	                str = "6";
	            } else if (prizeId == 2) {
	                str = "5";
	            } else if (prizeId == 3) {
	                str = "4";
	            } else if (prizeId == 4) {
	                str = "3";
	            } else if (prizeId != 10) {
	                str = "";
	            } else {
	                str = "5 + 1";
	            }
	        } else if ((fromId instanceof ProtoLottery) || (fromId instanceof Extra5Lottery) || (fromId instanceof Super3Lottery) || (fromId instanceof PowerSpinLottery)) {
	            // These lotteries show the prize id itself, so prize 3 is labelled "3".
	            str = String.valueOf(prizeEntity.getPrizeId());
	        } else {
	            throw new NoWhenBranchMatchedException();
	        }
	        return str;
	    }

	    public static final int toPrizeOrder(PrizeEntity prizeEntity) {
	        Intrinsics.checkNotNullParameter(prizeEntity, "prizeEntity");
	        // 5 is the rank given to Lotto ids that no branch matches, putting them level with id
	        // 4.
	        int order = 5;
	        if (Lottery.Companion.fromId(prizeEntity.getLotteryId()) instanceof LottoLottery) {
	            int prizeId = prizeEntity.getPrizeId();
	            // Lotto id 10 ranks second, so ids 1, 10, 2, 3, 4 get ranks 1 to 5 and the labels
	            // read 6, 5 + 1, 5, 4, 3.
	            if (prizeId == 1) {
	                order = 1;
	            } else if (prizeId == 2) {
	                order = 3;
	            } else if (prizeId == 3) {
	                order = 4;
	            } else if (prizeId == 4) {
	                order = 5;
	            } else if (prizeId == 10) {
	                order = 2;
	            }
	        } else {
	            // Every other lottery ranks prizes by their id.
	            order = prizeEntity.getPrizeId();
	        }
	        return order;
	    }

	    public static final Prize toPrize(PrizeEntity prizeEntity) {
	        Intrinsics.checkNotNullParameter(prizeEntity, "$this$toPrize");
	        int prizeOrder = toPrizeOrder(prizeEntity);
	        String prizeLabel = toPrizeLabel(prizeEntity);
	        float distributed = prizeEntity.getDistributed();
	        // The shown amount adds the distributed and jackpot values; 1000.0 distributed with
	        // 250.5 jackpot gives 1250.5.
	        float jackpot = distributed + prizeEntity.getJackpot();
	        int winners = prizeEntity.getWinners();
	        // The last value is the fixed amount when the row is marked fixed, else the dividend.
	        return new Prize(prizeOrder, prizeLabel, jackpot, winners, prizeEntity.isAmountFixed() ? prizeEntity.getFixed() : prizeEntity.getDividend());
	    }

	    public static final PrizeEntity toPrizeEntity(RemotePrize remotePrize, int drawId, Lottery lottery) {
	        Intrinsics.checkNotNullParameter(remotePrize, "$this$toPrizeEntity");
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        // The first value is 0, and the final flag is true for any nonzero category type and
	        // false for 0.
	        return new PrizeEntity(0, lottery.getLotteryId(), drawId, remotePrize.getId(), remotePrize.getDivident(), remotePrize.getDistributed(), remotePrize.getJackpot(), remotePrize.getFixed(), remotePrize.getWinners(), remotePrize.getGameType(), remotePrize.getCategoryType() != 0);
	    }

	    public static final List<PrizeEntity> toPrizeEntityList(List<RemotePrize> list, int drawId, Lottery lottery) {
	        // Unlike the other list mappers, a null list is rejected here instead of mapping to an
	        // empty list; items keep their order.
	        Intrinsics.checkNotNullParameter(list, "$this$toPrizeEntityList");
	        Intrinsics.checkNotNullParameter(lottery, "lottery");
	        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
	        for (RemotePrize remotePrize : list) {
	            arrayList.add(toPrizeEntity(remotePrize, drawId, lottery));
	        }
	        return arrayList;
	    }

	    public static final List<Prize> toPrizeList(List<PrizeEntity> list) {
	        if (list != null) {
	            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
	            for (PrizeEntity prizeEntity : list) {
	                arrayList.add(toPrize(prizeEntity));
	            }
	            // Kotlin's sortedWith is stable, so prizes with equal order, such as two unmatched
	            // Lotto ids ranked 5, keep their input order.
	            List<Prize> sorted = CollectionsKt.sortedWith(arrayList, new Comparator() {
	                    @Override
	                    public final int compare(Object a, Object b) {
	                        return ComparisonsKt.compareValues(((Prize) a).getOrder(), ((Prize) b).getOrder());
	                    }
	            });
	            
	            if (sorted != null) {
	                return sorted;
	            }
	        }
	        return CollectionsKt.emptyList();
	    }


}
