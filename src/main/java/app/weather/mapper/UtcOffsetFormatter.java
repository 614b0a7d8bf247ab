/*
 * Formats a UTC offset given in milliseconds as a GMT string, either with hours only or with hours
 * and minutes, depending on the flag.
 */
package app.weather.mapper;

public final class UtcOffsetFormatter {

    /**
     * Zero always gives "GMT00:00" with no sign, whatever the flag. Otherwise hours are taken
     * modulo 24 and zero-padded. For example, −19800000 gives "GMT-05", or "GMT-05:30" when the
     * flag is set.
     */
    public final String formatUtcOffset(long utcOffsetMillis, boolean fixFormatErrorLeadingZeroGuiHack) {
        if (utcOffsetMillis == 0L) {
            return "GMT00:00";
        } else {
            String prefix = utcOffsetMillis > 0L ? "+" : "-";
            long totalMillis = Math.abs(utcOffsetMillis);
            long totalhours = totalMillis / 3600000L;
            long hours = totalhours % (long) 24;
            String hoursString = hours < 10 ? "0" + hours : String.valueOf(hours);
            String str;
            if (!fixFormatErrorLeadingZeroGuiHack) {
                str = "GMT" + prefix + hoursString;
            } else {
                long remainingMillis = totalMillis % 3600000L;
                long totalMinutes = remainingMillis / 60000L;
                long minute = totalMinutes;
                String minuteString = minute < 10 ? "0" + minute : String.valueOf(minute);
                str = "GMT" + prefix + hoursString + ":" + minuteString;
            }

            return str;
        }
    }

}
