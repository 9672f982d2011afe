/*
 * Builds the NavDirections for two global navigation actions, each held in a private immutable
 * value class with int arguments. Callers reach them through the shared factory, whose instance
 * methods construct the objects. Its static ...Default helpers first zero the arguments picked by
 * a bit mask and then call those instance methods. Each value class reports a fixed action ID from
 * NavIds and copies its fields into a fresh Bundle every time getArguments runs. Equality, hashing
 * and toString depend only on the argument values, so two objects with equal arguments compare
 * equal.
 */
package app.lottery.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalDirections {
    /**
     * Created once when the class initializes; the factory holds no fields, so this one instance
     * can serve every caller.
     */
    public static final DirectionsFactory          factory;
    static {
        // The marker constructor ignores its argument and only runs the private no-arg
        // constructor, so passing null is enough.
        factory = new DirectionsFactory(null);
    }


    /**
     * Both ids are final and set only in the constructor, so an instance never changes after it is
     * built.
     */
    private static final class ActionAddTicket implements NavDirections{

        private final int ticketId;
        private final int lotteryId;

        @Override
        public int getActionId() {
            return NavIds.action_global_addTicketBottomSheet;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on every call means a caller that edits the result changes neither this
            // object nor later calls; "lotteryId" is the same literal that
            // NavArgKeys.getLotteryIdKey returns.
            Bundle bundle = new Bundle();
            bundle.putInt("lotteryId", lotteryId);
            bundle.putInt("ticketId", ticketId);
            return bundle;
        }

        /**
         * Parameters come as (lotteryId, ticketId), the reverse of the field order above, and the
         * factory passes them in this order.
         */
        public ActionAddTicket(int lotteryId,int ticketId){
            this.ticketId   = ticketId;
            this.lotteryId  = lotteryId;
        }

        @Override
        public boolean equals(Object other){
            if(this == other)return true;
            if(other instanceof ActionAddTicket){
                ActionAddTicket obj = (ActionAddTicket)other;
                return (this.lotteryId == obj.lotteryId) &&
                       (this.ticketId == obj.ticketId);
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Uses the same two fields as equals, so equal objects hash alike; for example
            // lotteryId 2 and ticketId 5 give 31 * 2 + 5 = 67, and overflow just wraps.
            return 31 * lotteryId + ticketId;
        }

        @Override
        public String toString(){
            // The printed name is ActionGlobalAddTicketBottomSheet rather than the class name.
            return "ActionGlobalAddTicketBottomSheet(lotteryId="
                   + lotteryId + ", ticketId=" + ticketId + ")";
        }

        /**
         * Both ids become 0, the same result as the Default helper with mask 3.
         */
        public ActionAddTicket() {
            this(0,0);
        }

    }

    /**
     * Three-argument counterpart of ActionAddTicket, immutable in the same way.
     */
    private static final class ActionDrawCarousel implements NavDirections{

        private final int lotteryId;
        private final int drawId;
        private final int lastDrawId;

        @Override
        public int getActionId() {
            return NavIds.action_global_drawCarouselFragment;
        }

        @Override
        public Bundle getArguments(){

            Bundle bundle = new Bundle();

            // "lotteryId" and "drawId" match the NavArgKeys literals, while "lastDrawId" has no
            // getter there.
            bundle.putInt("lotteryId", lotteryId);
            bundle.putInt("drawId", drawId);
            bundle.putInt("lastDrawId", lastDrawId);

            return bundle;
        }

        public ActionDrawCarousel(int lotteryId, int drawId, int lastDrawId){
            this.lotteryId   = lotteryId;
            this.drawId      = drawId;
            this.lastDrawId  = lastDrawId;
        }

        @Override
        public boolean equals(Object other){
            if(this == other)return true;
            if(other instanceof ActionDrawCarousel){
                ActionDrawCarousel obj = (ActionDrawCarousel)other;
                return (this.lotteryId == obj.lotteryId) &&
                        (this.drawId == obj.drawId) &&
                        (this.lastDrawId == obj.lastDrawId);
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Folds the three fields in declaration order; for example (1, 2, 3) gives 31 * (31 *
            // 1 + 2) + 3 = 31 * 33 + 3 = 1026.
            return 31 * (31 * lotteryId + drawId) + lastDrawId;
        }

        @Override
        public String toString(){
            return "ActionGlobalDrawCarouselFragment(lotteryId="
                   + lotteryId + ", drawId=" + drawId +
                   ", lastDrawId=" + lastDrawId + ")";
        }

        /**
         * All three ids become 0, matching the Default helper with mask 7.
         */
        public ActionDrawCarousel(){
            this(0,0,0);
        }

    }

    /**
     * Has no fields; each method returns a new directions object.
     */
    public static final class DirectionsFactory{

        private DirectionsFactory(){}

        /**
         * The marker is never read; this public overload only reaches the private constructor.
         */
        public DirectionsFactory(DefaultConstructorMarker marker){
            this();
        }

        public final NavDirections actionAddTicketBottomSheet(int lotteryId, int ticketId) {
            return new ActionAddTicket(lotteryId, ticketId);
        }

        // Each set bit in mask replaces the matching argument with 0.
        public static NavDirections      actionAddTicketBottomSheetDefault(
            DirectionsFactory instance,
            int                    lotteryId,
            int                    ticketId,
            int                    mask,
            Object                 handler
        ){
                 // Bit value 1 controls lotteryId and bit value 2 controls ticketId; for example
                 // (7, 9) with mask 2 gives (7, 0), and with mask 3 gives (0, 0). Higher bits are
                 // ignored, handler is never read, and a null instance fails with
                 // NullPointerException at the delegating call.
                 lotteryId = (mask & 1) != 0 ? 0 : lotteryId;
                 ticketId = (mask & 2) != 0 ? 0 : ticketId;
                return instance.actionAddTicketBottomSheet(lotteryId, ticketId);
             }

        public final NavDirections actionDrawCarouselFragment(
                int lotteryId,
                int drawId,
                int lastDrawId){

            return new ActionDrawCarousel(lotteryId,
                                          drawId,
                                          lastDrawId);
        }

        // Each set bit in mask replaces the matching argument with 0.
        public static NavDirections actionDrawCarouselFragmentDefault(
                DirectionsFactory instance,
                int                    lotteryId,
                int                    drawId,
                int                    lastDrawId,
                int                    mask,
                Object                 handler
        ){
            // Bit values 1, 2 and 4 map to the three arguments in order; for example (4, 8, 6)
            // with mask 5 gives (0, 8, 0), and mask 0 passes everything through unchanged.
            lotteryId   =  (mask & 1) != 0 ? 0 : lotteryId;
            drawId      =  (mask & 2) != 0 ? 0 : drawId;
            lastDrawId  =  (mask & 4) != 0 ? 0 : lastDrawId;
            return instance.actionDrawCarouselFragment(lotteryId,
                                              drawId,
                                              lastDrawId);
        }
    }
}
