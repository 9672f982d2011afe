/*
 * Models query filters as nested subclasses, each carrying its own parameters and a display name
 * returned by getName. The base's no-arg constructor is private, so every nested filter goes
 * through the public DefaultConstructorMarker overload and passes null. Filters with parameters
 * (id, date, last count, and id or date ranges) are new instances per use. Today and Yesterday are
 * shared singletons with fixed names.
 */
package com.sollevel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Filter {

    public abstract String getName();

    public static final class IdFilter extends Filter {
        private final String name;
        private final int id;

        public String getName() {
            return this.name;
        }

        public final int getId() {
            return this.id;
        }

        public IdFilter(int id) {
            // The DefaultConstructorMarker argument is unused, so null is always passed.
            super((DefaultConstructorMarker)null);
            this.id = id;
            this.name = "id";
        }
    }

    public static final class DateFilter extends Filter {
        private final String name;
        private final String date;

        public String getName() {
            return this.name;
        }

        public final String getDate() {
            return this.date;
        }

        /**
         * date must be non-null, but its format is not checked here.
         */
        public DateFilter(String date) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
            this.name = "date";
        }
    }

    public static final class LastFilter extends Filter {
        private final String name;
        private final int count;

        public String getName() {
            return this.name;
        }

        public final int getCount() {
            return this.count;
        }

        /**
         * The name is built once from count: count 10 gives "Last 10" and count -3 gives "Last
         * -3", since no bound is enforced.
         */
        public LastFilter(int count) {
            super((DefaultConstructorMarker)null);
            this.count = count;
            StringBuilder prefix = (new StringBuilder()).append("Last ");
            int countValue = this.count;
            String countText = String.valueOf(countValue);
            this.name = prefix.append(countText).toString();
        }
    }

    public static final class YesterdayFilter extends Filter {
        /**
         * INSTANCE is built in the static block before name is assigned. getName reads the static
         * field at call time, so it returns "Yesterday" once class initialization has finished.
         */
        public static final Filter.YesterdayFilter INSTANCE;
        private static final String name;

        public String getName() {
            return name;
        }

        private YesterdayFilter() {
            super((DefaultConstructorMarker)null);
        }

        static {
            Filter.YesterdayFilter instance = new Filter.YesterdayFilter();
            INSTANCE = instance;
            name = "Yesterday";
        }
    }

    public static final class TodayFilter extends Filter {
        /**
         * Same singleton pattern as YesterdayFilter: a single shared instance whose name is fixed
         * in the static block.
         */
        public static final Filter.TodayFilter INSTANCE;
        private static final String name;

        public String getName() {
            return name;
        }

        private TodayFilter() {
            super((DefaultConstructorMarker)null);
        }

        static {
            Filter.TodayFilter instance = new Filter.TodayFilter();
            INSTANCE = instance;
            name = "today";
        }
    }

    public static final class IdRangeFilter extends Filter {
        private final String name;
        private final int idFrom;
        private final int idTo;

        public String getName() {
            return this.name;
        }

        public final int getIdFrom() {
            return this.idFrom;
        }

        public final int getIdTo() {
            return this.idTo;
        }

        /**
         * idFrom and idTo are stored as given, with no check on their order.
         */
        public IdRangeFilter(int idFrom, int idTo) {
            super((DefaultConstructorMarker)null);
            this.idFrom = idFrom;
            this.idTo = idTo;
            this.name = "id range";
        }
    }

    public static final class DateRangeFilter extends Filter {
        private final String name;
        private final String dateFrom;
        private final String dateTo;

        public String getName() {
            return this.name;
        }

        public final String getDateFrom() {
            return this.dateFrom;
        }

        public final String getDateTo() {
            return this.dateTo;
        }

        /**
         * Both bounds are null-checked before either one is stored.
         */
        public DateRangeFilter(String dateFrom, String dateTo) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
            Intrinsics.checkNotNullParameter(dateTo, "dateTo");
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.name = "date range";
        }
    }

    private Filter() {
    }

    /**
     * Only delegates to the private constructor; the marker argument is ignored.
     */
    public Filter(DefaultConstructorMarker g_) {
        this();
    }
}
