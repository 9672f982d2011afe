/*
 * Formats dates and durations as text. A Calendar is written in the ISO format from DateFormats.
 * An ISO string is read back and shown either as date and time or as a long date. A millisecond
 * count becomes hours, minutes and seconds. A NullPointerException while formatting is caught and
 * gives fallback text ("" or "-") instead of an error.
 */
package app.repository.utils;

import app.time.DateFormats;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateFormatting {
   public static final String toBackendFormat(Calendar $this$toBackendFormat) {
      Intrinsics.checkNotNullParameter($this$toBackendFormat, "$this$toBackendFormat");

      String formatted;
      try {
         SimpleDateFormat isoFormat = DateFormats.getIsoDateFormat();
         formatted = isoFormat.format(new Date($this$toBackendFormat.getTimeInMillis()));
         Intrinsics.checkNotNullExpressionValue(formatted, "TimeFormatter.date.format(Date(timeInMillis))");
      } catch (NullPointerException e) {
         e.printStackTrace();
         formatted = "";
      }

      return formatted;
   }

   /**
    * Returns "-" when parsing gives null or formatting throws a NullPointerException. Other
    * failures, including the checked ParseException from a malformed string, reach the caller
    * through sneakyThrow. withTime picks the date-time format; otherwise the long date format is
    * used.
    */
   public static final String toHumanDate(String $this$toHumanDate, boolean withTime) {
      try {
         Intrinsics.checkNotNullParameter($this$toHumanDate, "$this$toHumanDate");
         String result = "-";
         Date date = DateFormats.getIsoDateFormat().parse($this$toHumanDate);
         if (date != null) {
            SimpleDateFormat humanFormat = withTime ? DateFormats.getDateTimeFormat() : DateFormats.getLongDateFormat();

            try {
               String formatted = humanFormat.format(date);
               Intrinsics.checkNotNullExpressionValue(formatted, "humanFormat.format(it)");
               Unit unit = Unit.INSTANCE;
               result = formatted;
            } catch (NullPointerException e) {
               e.printStackTrace();
            }
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A negative value gives "-". Hours are not wrapped at 24, while minutes and seconds are
    * remainders. For example 3723000 ms is 1 h, 62 - 60 = 2 min and 3723 - 3720 = 3 s, giving "01
    * : 02 : 03". %02d is only a minimum width, so 100 hours prints as "100".
    */
   public static final String formatDuration(long $this$formatDuration) {
      String format;
      if ($this$formatDuration < 0L) {
         format = "-";
      } else {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         format = "%02d : %02d : %02d";
         Object[] args = new Object[]{TimeUnit.MILLISECONDS.toHours($this$formatDuration), TimeUnit.MILLISECONDS.toMinutes($this$formatDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours($this$formatDuration)), TimeUnit.MILLISECONDS.toSeconds($this$formatDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes($this$formatDuration))};
         format = String.format(format, Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
      }

      return format;
   }

   // Rethrows checked exceptions such as the ParseException from parsing without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
