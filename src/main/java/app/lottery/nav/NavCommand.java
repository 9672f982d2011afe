/*
 * Models a navigation request as one of two cases: NavigateTo wraps a NavDirections and Empty
 * carries nothing. The private constructor can be called only from inside NavCommand, so only the
 * two nested final classes can extend it. Empty exists as one shared instance.
 */
package app.lottery.nav;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavCommand {

    private NavCommand(){}

    public static final class NavigateTo extends NavCommand {

        private final NavDirections directions;
        public final NavDirections getDirections(){
            return directions;
        }
        public NavigateTo(NavDirections directions){
            super();
            this.directions = directions;
        }

        public boolean equals(Object other){
            // Intrinsics.areEqual tolerates null, so two NavigateTo objects that both hold null
            // directions are equal.
            if(!(this == other)) {
                return (other instanceof NavCommand.NavigateTo) && (Intrinsics.areEqual(this.directions,
                                                                     ((NavCommand.NavigateTo)other).directions));
            } else {
                return true;
            }
        }

        public int hashCode() {
            int result = 0;
            NavDirections current = this.directions;
            // A null directions hashes to 0, and adding to result 0 leaves the directions' own
            // hash, which stays consistent with equals.
            int directionsHash = current != null ? current.hashCode() : 0;
            return result + directionsHash;
        }

        public String toString() {
            return "To(directions=" + this.directions + ")";
        }

    }

    public static final class Empty extends NavCommand{

        /**
         * Empty does not override equals, so comparisons fall back to identity; they succeed
         * because everyone shares this one instance.
         */
        public static final Empty instance =
                                new Empty();

        private Empty(){ super(); }
    }
}
