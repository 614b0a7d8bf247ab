/*
 * Holds eight date and time formats and renders an epoch-millisecond instant in a chosen time zone
 * with one of them. formatTime sets the zone on the format passed in, so that zone stays on the
 * shared format after the call.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeFormatter {
    public final SimpleDateFormat dayMonthFormat;
    public final SimpleDateFormat weekdayFullFormat;
    public final SimpleDateFormat weekdayShortFormat;
    public final SimpleDateFormat amPmFormat;
    public final SimpleDateFormat timeDateFormat24;
    public final SimpleDateFormat timeDateFormat12;
    public final SimpleDateFormat timeFormat24;
    public final SimpleDateFormat timeFormat12;

    public DateTimeFormatter() {
        dayMonthFormat = new SimpleDateFormat("d MMMM");
        weekdayFullFormat = new SimpleDateFormat("EEEE");
        weekdayShortFormat = new SimpleDateFormat("EEE");
        // Only this format is pinned to English, so the marker reads AM or PM in any locale; the
        // others use the default locale.
        amPmFormat = new SimpleDateFormat("a", Locale.ENGLISH);
        timeDateFormat24 = new SimpleDateFormat("HH:mm, d MMM");
        timeDateFormat12 = new SimpleDateFormat("hh:mm a, d MMM");
        timeFormat24 = new SimpleDateFormat("HH:mm");
        // hh runs 01 to 12, so 14:05 gives 02:05 here and 14:05 with timeFormat24.
        timeFormat12 = new SimpleDateFormat("hh:mm");
    }

    public final String formatTime(long timeInMillis, TimeZone timeZone, SimpleDateFormat timeSDF) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeInMillis);
        timeSDF.setTimeZone(timeZone);
        return timeSDF.format(calendar.getTime());
    }
}
