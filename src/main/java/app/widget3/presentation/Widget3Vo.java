/*
 * Immutable value object describing what the daily-forecast widget shows: the day summaries built
 * by Widget3Presenter, the location name, and the background and font colors as ints. Both this
 * class and its nested DailySummaryVo compare, hash and print by all of their fields, so two
 * instances built from the same data are equal.
 */
package app.widget3.presentation;

import app.support.text.builder.StringBuilderHelper;
import weather.model.WeatherIcon;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Widget3Vo {
    public final List<Widget3Vo.DailySummaryVo> summaryList;
    public final String location;
    public final int backgroundColor;
    public final int fontColor;

    public Widget3Vo(List<Widget3Vo.DailySummaryVo> summaryList, String location, int backgroundColor, int fontColor) {
        // A null list or location is rejected, so this constructor never hands nulls to equals and
        // hashCode, although those methods still handle them.
        Intrinsics.checkNotNullParameter(summaryList, "summaryList");
        Intrinsics.checkNotNullParameter(location, "location");
        this.summaryList = summaryList;
        this.location = location;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first. Otherwise the other object must be a Widget3Vo with an equal
        // list, an equal location and both colors matching; areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof Widget3Vo) {
                Widget3Vo vo = (Widget3Vo)other;
                if (Intrinsics.areEqual(this.summaryList, vo.summaryList) && Intrinsics.areEqual(this.location, vo.location) && this.backgroundColor == vo.backgroundColor) {
                    if (this.fontColor == vo.fontColor) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List hashCode = this.summaryList;
        int locationHash = 0;
        // Fields fold in with the factor 31, as ((list*31 + location)*31 + background)*31 + font,
        // wrapping on int overflow. For example, an empty list (hash 1), location "A" (65) and
        // both colors 0 give ((31 + 65)*31)*31 = 92256.
        int result = ((hashCode != null ? hashCode.hashCode() : 0) * 31);
        String it = this.location;
        if (it != null) {
            locationHash = it.hashCode();
        }
        return (((result + locationHash) * 31) + (this.backgroundColor))
                * 31 + this.fontColor;
    }

    public String toString() {
        // The output looks like Widget3Vo(summaryList=[...], location=..., backgroundColor=...,
        // fontColor=...), with the helper appending the font color and the closing parenthesis.
        StringBuilder builder = StringBuilderHelper.create("Widget3Vo(summaryList=");
        builder.append(this.summaryList);
        builder.append(", location=");
        String location = this.location;
        builder.append(location);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", fontColor=");
        return StringBuilderHelper.appendAndBuild(builder, this.fontColor, ")");
    }

    /**
     * One forecast day as the widget shows it: the formatted weekday, the icon, the max and min
     * temperature text, and the raw time. minTemperature can be an empty string when it matched
     * the maximum.
     */
    public static final class DailySummaryVo {
        public final String dayOfWeek;
        public final WeatherIcon imageType;
        public final String maxTemperature;
        public final String minTemperature;
        public final long time;
        public DailySummaryVo(String dayOfWeek, WeatherIcon imageType, String maxTemperature, String minTemperature, long time) {
            // Every reference field must be non-null; time is a primitive and needs no check.
            Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
            Intrinsics.checkNotNullParameter(imageType, "imageType");
            Intrinsics.checkNotNullParameter(maxTemperature, "maxTemperature");
            Intrinsics.checkNotNullParameter(minTemperature, "minTemperature");
            this.dayOfWeek = dayOfWeek;
            this.imageType = imageType;
            this.maxTemperature = maxTemperature;
            this.minTemperature = minTemperature;
            this.time = time;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Widget3Vo.DailySummaryVo) {
                    Widget3Vo.DailySummaryVo summary = (Widget3Vo.DailySummaryVo)other;
                    // Equality needs all five fields to match, so two days with the same text but
                    // different times are not equal.
                    if (Intrinsics.areEqual(this.dayOfWeek, summary.dayOfWeek) && Intrinsics.areEqual(this.imageType, summary.imageType) && Intrinsics.areEqual(this.maxTemperature, summary.maxTemperature) && Intrinsics.areEqual(this.minTemperature, summary.minTemperature)) {
                        if (this.time == summary.time) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        /**
         * The same 31-based fold runs over the four references, and then time is mixed in as time
         * ^ (time >>> 32) cast to int. For example, time 4294967296 gives 4294967297, which casts
         * to 1.
         */
        public int hashCode() {
            String hashCode = this.dayOfWeek;
            int result = ((hashCode != null ? hashCode.hashCode() : 0) * 31);
            WeatherIcon it = this.imageType;
            result = (((result + (it != null ? it.hashCode() : 0)) * 31));
            String it2 = this.maxTemperature;
            result = (((result + (it2 != null ? it2.hashCode() : 0)) * 31));
            it2 = this.minTemperature;
            result = (result + (it2 != null ? it2.hashCode() : 0)) * 31;
            return result + (int) (this.time ^ this.time >>> 32);
        }

        public java.lang.String toString() {
            // The printed label is Widget3DailySummaryVo, not the nested class name, which matters
            // when matching log output.
            StringBuilder builder = StringBuilderHelper.create("Widget3DailySummaryVo(dayOfWeek=");
            builder.append(this.dayOfWeek);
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
}
