/*
 * Models a fixed set of sort orders as singleton subclasses of an abstract base, each returning a
 * constant query string from getQueryValue. Callers use the INSTANCE field of Ascending,
 * Descending, BonusAscending or BonusDescending, because every subclass constructor is private.
 */
package app.stats;

public abstract class SortOrder {
    public abstract String getQueryValue();

    private SortOrder() {
    }

    /**
     * Subclasses reach the private no-argument constructor through this one; each nested order
     * passes null for the marker, which is never read.
     */
    public SortOrder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class Ascending extends SortOrder {
        private static final String value = "asc";
        /**
         * The single shared instance; value is a compile-time constant, so getQueryValue already
         * returns it when this instance is created.
         */
        public static final Ascending INSTANCE = new SortOrder.Ascending();

        private Ascending() {
            super(null);
        }

        @Override
        public String getQueryValue() {
            return value;
        }
    }

    public static final class Descending extends SortOrder {
        private static final String value = "desc";
        public static final Descending INSTANCE = new SortOrder.Descending();

        private Descending() {
            super(null);
        }

        @Override
        public String getQueryValue() {
            return value;
        }
    }

    public static final class BonusAscending extends SortOrder {
        private static final String value = "bonus asc";
        public static final BonusAscending INSTANCE = new BonusAscending();

        private BonusAscending() {
            super(null);
        }

        @Override
        public String getQueryValue() {
            return value;
        }
    }

    public static final class BonusDescending extends SortOrder {
        private static final String value = "bonus desc";
        public static final BonusDescending INSTANCE = new BonusDescending();

        private BonusDescending() {
            super(null);
        }

        @Override
        public String getQueryValue() {
            return value;
        }
    }
}
