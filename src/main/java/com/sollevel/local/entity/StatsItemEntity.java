/*
 * Holds one immutable per-number statistic for a lottery: the number itself, occurrence and delay
 * counts, a position and a bonus flag, plus id and lotteryId. All seven fields are primitives, so
 * the constructor needs no null checks, and equals and hashCode work by plain comparison and
 * arithmetic over the same fields.
 */
package com.sollevel.local.entity;

public final class StatsItemEntity {

    private final int id;

    private final int lotteryId;

    private final int number;

    private final int occurrences;

    private final int delays;

    private final int position;

    private final boolean bonus;



    /**
     * There are no range checks, so zero or negative counts and positions are stored as given.
     */
    public StatsItemEntity(final int id, final int lotteryId, final int number,
                           final int occurrences, final int delays, final int position,
                           final boolean bonus) {
        this.id = id;
        this.lotteryId = lotteryId;
        this.number = number;
        this.occurrences = occurrences;
        this.delays = delays;
        this.position = position;
        this.bonus = bonus;
    }


    public final boolean isBonus() {
        return this.bonus;
    }

    public final int getDelays() {
        return this.delays;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLotteryId() {
        return this.lotteryId;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getOccurrences() {
        return this.occurrences;
    }

    @Override
    public boolean equals(final Object o) {
        // Reference identity returns true at once. Otherwise every one of the seven fields must
        // match, and any mismatch, a null argument or another type returns false.
        if (this != o) {
            if (o instanceof StatsItemEntity) {
                StatsItemEntity entity = (StatsItemEntity) o;
                if (this.id == entity.id) {
                    if (this.lotteryId == entity.lotteryId) {
                        if (this.number == entity.number) {
                            if (this.occurrences ==
                                    entity.occurrences) {
                                if (this.delays == entity.delays) {
                                    if (this.position ==
                                            entity.position) {
                                        if (this.bonus == entity.bonus) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31, and bonus adds 1 or 0 last. For example,
        // id 1 with all other fields 0 and bonus false yields 31^6 = 887503681; with bonus true it
        // yields 887503682.
        final int intId = this.id;
        final int idHash = intId * 31;
        final int lotteryHash = (idHash + this.lotteryId) * 31;
        final int numberHash = (lotteryHash + this.number) * 31;
        final int occHash = (numberHash + this.occurrences) * 31;
        final int delaysHash = (occHash + this.delays) * 31;
        // This local named position shadows the field, which is why the field is read explicitly
        // through this.position.
        final int position = (delaysHash +
                this.position) * 31;

        final boolean bonus = this.bonus ;
        return (position + (bonus ?  1 :
                0));
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("StatsItemEntity(id=");
        sb.append(this.id);
        sb.append(", lotteryId=");
        sb.append(this.lotteryId);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", occurrences=");
        sb.append(this.occurrences);
        sb.append(", delays=");
        sb.append(this.delays);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(")");

        // Output lists the seven fields in declaration order inside StatsItemEntity(...).
        return sb.toString();
    }

}
