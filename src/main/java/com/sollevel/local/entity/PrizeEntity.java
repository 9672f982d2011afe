/*
 * Holds one immutable prize-tier record tied to a lottery and a draw: int keys, four float
 * amounts, a winner count, a game type string and an isAmountFixed flag. Only gameType is
 * null-checked; every other argument is stored as given. equals and hashCode handle floats through
 * Float.compare and Float.floatToIntBits, so both agree that NaN equals NaN and that 0.0f differs
 * from -0.0f. As a result, equal objects always get equal hashes, and toString prints the fields
 * in declaration order.
 */
package com.sollevel.local.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PrizeEntity {

    private final int id;

    private final int lotteryId;

    private final int drawId;

    private final int prizeId;

    private final float dividend;

    private final float distributed;

    private final float jackpot;

    private final float fixed;

    private final int winners;

    private final String gameType;

    private final boolean isAmountFixed;



    /**
     * gameType is the only reference argument, and it is checked before any field is set, so a
     * null throws without producing an object.
     */
    public PrizeEntity(final int id, final int lotteryId, final int drawId,
                       final int prizeId, final float dividend, final float distributed,
                       final float jackpot, final float fixed,
                       final int winners,
                       final String gameType,
                       final boolean isAmountFixed) {
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        this.id = id;
        this.lotteryId = lotteryId;
        this.drawId = drawId;
        this.prizeId = prizeId;
        this.dividend = dividend;
        this.distributed = distributed;
        this.jackpot = jackpot;
        this.fixed = fixed;
        this.winners = winners;
        this.gameType = gameType;
        this.isAmountFixed = isAmountFixed;
    }

    public final float getDistributed() {
        return this.distributed;
    }

    public final float getDividend() {
        return this.dividend;
    }

    public final int getDrawId() {
        return this.drawId;
    }

    public final float getFixed() {
        return this.fixed;
    }

    public final String getGameType() {
        return this.gameType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PrizeEntity) {
                PrizeEntity entity = (PrizeEntity) o;
                if (this.id == entity.id) {
                    if (this.lotteryId == entity.lotteryId) {
                        if (this.drawId == entity.drawId) {
                            if (this.prizeId == entity.prizeId) {
                                // Float.compare is used rather than ==, so NaN amounts still
                                // compare equal and equals stays reflexive, while 0.0f and -0.0f
                                // count as different.
                                if (Float.compare(this.dividend, entity.dividend) == 0) {
                                    if (Float.compare(this.distributed, entity.distributed) == 0) {
                                        if (Float.compare(this.jackpot, entity.jackpot) == 0) {
                                            if ((Float.compare(this.fixed, entity.fixed) ==
                                                    0) && this.winners == entity.winners &&
                                                    Intrinsics.areEqual(this.gameType, entity.gameType)) {
                                                    if (this.isAmountFixed == entity.isAmountFixed) {
                                                        return true;
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // Every failed check in the nested ifs falls through to this point, including a null
            // or foreign-type argument.
            return false;
        }
        return true;
    }


    public final int getId() {
        return this.id;
    }

    public final float getJackpot() {
        return this.jackpot;
    }

    public final int getLotteryId() {
        return this.lotteryId;
    }

    @Override
    public int hashCode() {
        final int intId = this.id;
        // Builds a 31-based polynomial over the fields in declaration order, with floats entering
        // as their raw bit patterns to match the Float.compare test in equals. For example, a
        // dividend of 1.0f adds 0x3F800000 (1065353216) before the next multiply by 31, and
        // overflow wraps.
        final int idHash = ((((((((intId * 31) + this.lotteryId) * 31) + this.drawId) * 31) +
                this.prizeId) * 31) +
                Float.floatToIntBits(this.dividend)) * 31;
        final int distributedHash = (idHash + Float.floatToIntBits(this.distributed)) * 31;
        final int jackpotHash = ((distributedHash) +
                Float.floatToIntBits(this.jackpot)) * 31;
        final int fixedHash = ((jackpotHash) +
                Float.floatToIntBits(this.fixed)) * 31;
        final int winnersHash = ((fixedHash) +
                this.winners) * 31;
        final String str = this.gameType;
        final int gameTypeHash =
                ((winnersHash) + (str !=
                        null ? str.hashCode() : 0)) * 31;
        final boolean isFixedBool = this.isAmountFixed;

        // isAmountFixed is the last term: it adds 1 or 0 with no further multiply.
        return ((gameTypeHash) + (isFixedBool ? 1 :
                0));
    }

    public final int getPrizeId() {
        return this.prizeId;
    }

    public final int getWinners() {
        return this.winners;
    }

    public final boolean isAmountFixed() {
        return this.isAmountFixed;
    }

    /**
     * Uses the same field-by-field text layout as the other entities, with floats printed in
     * StringBuilder's float format, so 1.0f appears as 1.0.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PrizeEntity(id=");
        sb.append(this.id);
        sb.append(", lotteryId=");
        sb.append(this.lotteryId);
        sb.append(", drawId=");
        sb.append(this.drawId);
        sb.append(", prizeId=");
        sb.append(this.prizeId);
        sb.append(", divident=");
        sb.append(this.dividend);
        sb.append(", distributed=");
        sb.append(this.distributed);
        sb.append(", jackpot=");
        sb.append(this.jackpot);
        sb.append(", fixed=");
        sb.append(this.fixed);
        sb.append(", winners=");
        sb.append(this.winners);
        sb.append(", gameType=");
        sb.append(this.gameType);
        sb.append(", isAmountFixed=");
        sb.append(this.isAmountFixed);
        sb.append(")");
        return sb.toString();
    }







}
