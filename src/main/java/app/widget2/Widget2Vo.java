/*
 * Immutable view state for the forecast widget, with a nested Summary row type. The outer value
 * holds the clock time zone id, location name, current icon, description text, summary rows and
 * two colour ints. Each Summary holds a day label, an icon, maximum and minimum temperature text
 * and a time value. Both types define value equality, matching hash codes and readable strings, so
 * two states built from the same data compare equal down to each row.
 */
package app.widget2;

import weather.model.WeatherIcon;

import app.support.text.builder.StringBuilderHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Widget2Vo {
    public final int backgroundColor;
    public final String clockTimeZoneId;
    public final WeatherIcon imageType;
    public final String descriptionText;
    public final String location;
    public final int fontColor;
    /**
     * Stored as passed, without copying. Equality and hashing go through the list's own equals and
     * hashCode, which compare the Summary rows in order.
     */
    public final List<Summary> summaryList;

    /**
     * One row built from one WeatherSummary; minTemperature is empty text when it would repeat the
     * maximum.
     */
    public static final class Summary {
        public final WeatherIcon imageType;
        public final String timeText;
        public final String maxTemperature;
        /**
         * Included in equality, so rows with identical text but different times stay distinct.
         */
        public final long time;
        public final String minTemperature;

        /**
         * All four strings and the icon must be non-null; time may be any long.
         */
        public Summary(String timeText, WeatherIcon imageType, String maxTemperature, String minTemperature, long time) {
            Intrinsics.checkNotNullParameter(timeText, "timeText");
            Intrinsics.checkNotNullParameter(imageType, "imageType");
            Intrinsics.checkNotNullParameter(maxTemperature, "maxTemperature");
            Intrinsics.checkNotNullParameter(minTemperature, "minTemperature");
            this.timeText = timeText;
            this.imageType = imageType;
            this.maxTemperature = maxTemperature;
            this.minTemperature = minTemperature;
            this.time = time;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Summary) {
                    Summary summary = (Summary) obj;
                    // Rows match only when the label, icon and both temperature strings are equal
                    // and the times are identical.
                    if (Intrinsics.areEqual(this.timeText, summary.timeText) && Intrinsics.areEqual(this.imageType, summary.imageType) && Intrinsics.areEqual(this.maxTemperature, summary.maxTemperature) && Intrinsics.areEqual(this.minTemperature, summary.minTemperature)) {
                        return this.time == summary.time;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int timeTextHash;
            int iconHash;
            int maxHash;
            String text = this.timeText;
            int minHash = 0;
            if (text != null) {
                timeTextHash = text.hashCode();
            } else {
                timeTextHash = 0;
            }
            int result = timeTextHash * 31;
            WeatherIcon weatherIcon = this.imageType;
            if (weatherIcon != null) {
                iconHash = weatherIcon.hashCode();
            } else {
                iconHash = 0;
            }
            int result2 = (result + iconHash) * 31;
            String max = this.maxTemperature;
            if (max != null) {
                maxHash = max.hashCode();
            } else {
                maxHash = 0;
            }
            int result3 = (result2 + maxHash) * 31;
            String min = this.minTemperature;
            if (min != null) {
                minHash = min.hashCode();
            }
            // The long time is folded into an int by XOR-ing its high and low halves. Time
            // 4294967301 has high half 1 and low half 5, so it contributes 1 XOR 5 = 4.
            long time = this.time;
            return ((result3 + minHash) * 31) + ((int) (time ^ (time >>> 32)));
        }

        @Override
        public String toString() {
            // The label reads Widget2SummaryVo rather than Summary, so log output shows that name.
            StringBuilder builder = StringBuilderHelper.create("Widget2SummaryVo(timeText=");
            builder.append(this.timeText);
            builder.append(", imageType=");
            builder.append(this.imageType);
            builder.append(", maxTemperature=");
            builder.append(this.maxTemperature);
            builder.append(", minTemperature=");
            builder.append(this.minTemperature);
            builder.append(", time=");
            builder.append(this.time);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The colours are plain ints and accept any value; every reference argument must be non-null.
     */
    public Widget2Vo(String clockTimeZoneId, String location, WeatherIcon imageType, String descriptionText, List<Summary> summaryList, int backgroundColor, int fontColor) {
        Intrinsics.checkNotNullParameter(clockTimeZoneId, "clockTimeZoneId");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(summaryList, "summaryList");
        this.clockTimeZoneId = clockTimeZoneId;
        this.location = location;
        this.imageType = imageType;
        this.descriptionText = descriptionText;
        this.summaryList = summaryList;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Widget2Vo) {
                Widget2Vo widget2Vo = (Widget2Vo) obj;
                // String, icon and list fields use null-tolerant equality. The summary lists match
                // only when both hold equal rows in the same order.
                if (Intrinsics.areEqual(this.clockTimeZoneId, widget2Vo.clockTimeZoneId) && Intrinsics.areEqual(this.location, widget2Vo.location) && Intrinsics.areEqual(this.imageType, widget2Vo.imageType) && Intrinsics.areEqual(this.descriptionText, widget2Vo.descriptionText) && Intrinsics.areEqual(this.summaryList, widget2Vo.summaryList)) {
                    return this.backgroundColor == widget2Vo.backgroundColor && this.fontColor == widget2Vo.fontColor;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int zoneHash;
        int locationHash;
        int iconHash;
        int descriptionHash;
        String zoneId = this.clockTimeZoneId;
        int listHash = 0;
        if (zoneId != null) {
            zoneHash = zoneId.hashCode();
        } else {
            zoneHash = 0;
        }
        int result = zoneHash * 31;
        String locationText = this.location;
        if (locationText != null) {
            locationHash = locationText.hashCode();
        } else {
            locationHash = 0;
        }
        int result2 = (result + locationHash) * 31;
        WeatherIcon weatherIcon = this.imageType;
        if (weatherIcon != null) {
            iconHash = weatherIcon.hashCode();
        } else {
            iconHash = 0;
        }
        int result3 = (result2 + iconHash) * 31;
        String description = this.descriptionText;
        if (description != null) {
            descriptionHash = description.hashCode();
        } else {
            descriptionHash = 0;
        }
        int result4 = (result3 + descriptionHash) * 31;
        List<Summary> list = this.summaryList;
        if (list != null) {
            listHash = list.hashCode();
        }
        // Seven fields are combined with multiplier 31 in equals order, with 0 for any null
        // reference, and overflow wraps. With zone hash 1 and every other part 0, the result is 31
        // to the sixth power, 887503681.
        return ((((result4 + listHash) * 31) + this.backgroundColor) * 31) + this.fontColor;
    }

    @Override
    public String toString() {
        // Every field appears by name in declaration order, with the summary rows printed through
        // their own toString. The font colour and closing parenthesis are handed to
        // StringBuilderHelper.finish.
        StringBuilder builder = StringBuilderHelper.create("Widget2Vo(clockTimeZoneId=");
        builder.append(this.clockTimeZoneId);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", imageType=");
        builder.append(this.imageType);
        builder.append(", descriptionText=");
        builder.append(this.descriptionText);
        builder.append(", summaryList=");
        builder.append(this.summaryList);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", fontColor=");
        return StringBuilderHelper.finish(builder, this.fontColor, ")");
    }
}
