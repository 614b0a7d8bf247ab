/*
 * An immutable value object for one day's forecast row: date, weekday and min/max temperature as
 * display strings, plus a WeatherIcon. DailyInfoItem reads the fields when binding. The
 * value-based equals and hashCode let two instances with the same content compare equal. SAMPLE is
 * a fixed filled-in instance.
 */
package e.a.b.a.a.a.d.t2.daily;

import weather.model.WeatherIcon;

import kotlin.jvm.internal.Intrinsics;

public final class DailyInfoVo {
    /**
     * This constant holds null; reading it gives null, not an empty model.
     */
    public static final DailyInfoVo NULL_INSTANCE = null;
    /**
     * Arguments follow constructor order: date, weekday, icon, then minimum "-17°" before maximum
     * "23°".
     */
    public static final DailyInfoVo SAMPLE = new DailyInfoVo(
            "18 апреля",
            "Понедельник",
            WeatherIcon.DAY_LIGHT_RAIN,
            "-17°",
            "23°");
    /**
     * Fields are declared max before min, but the constructor takes min before max.
     */
    public final String dateText;
    public final String dayOfWeekText;
    public final String maxTemp;
    public final String minTemp;
    public final WeatherIcon weatherImageType;

    /**
     * Both temperatures are Strings, so swapping min and max compiles without error; each argument
     * throws if null.
     */
    public DailyInfoVo(String dateText, String dayOfWeekText, WeatherIcon weatherImageType, String minTemp, String maxTemp) {
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(dayOfWeekText, "dayOfWeekText");
        Intrinsics.checkNotNullParameter(weatherImageType, "weatherImageType");
        Intrinsics.checkNotNullParameter(minTemp, "minTemp");
        Intrinsics.checkNotNullParameter(maxTemp, "maxTemp");
        this.dateText = dateText;
        this.dayOfWeekText = dayOfWeekText;
        this.weatherImageType = weatherImageType;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
    }

    /**
     * Returns true for the same reference; otherwise the other object must be a DailyInfoVo whose
     * five fields all match via null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyInfoVo) {
                DailyInfoVo dailyInfoVo = (DailyInfoVo) obj;
                if (Intrinsics.areEqual(this.dateText, dailyInfoVo.dateText) && Intrinsics.areEqual(this.dayOfWeekText, dailyInfoVo.dayOfWeekText) && Intrinsics.areEqual(this.weatherImageType, dailyInfoVo.weatherImageType) && Intrinsics.areEqual(this.minTemp, dailyInfoVo.minTemp) && Intrinsics.areEqual(this.maxTemp, dailyInfoVo.maxTemp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the five field hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5), with int overflow
     * wrapping silently. For example, if every field hashed to 1: 31, 992, 30783, 954304, then
     * 954305.
     */
    @Override
    public int hashCode() {
        String dateText = this.dateText;
        int i = 0;
        int afterDate = (dateText != null ? dateText.hashCode() : 0) * 31;
        String dayOfWeekText = this.dayOfWeekText;
        int afterDayOfWeek = (afterDate + (dayOfWeekText != null ? dayOfWeekText.hashCode() : 0)) * 31;
        WeatherIcon weatherIcon = this.weatherImageType;
        int afterImageType = (afterDayOfWeek + (weatherIcon != null ? weatherIcon.hashCode() : 0)) * 31;
        String minTemp = this.minTemp;
        int afterMinTemp = (afterImageType + (minTemp != null ? minTemp.hashCode() : 0)) * 31;
        String maxTemp = this.maxTemp;
        if (maxTemp != null) {
            i = maxTemp.hashCode();
        }
        return afterMinTemp + i;
    }

    /**
     * Lists the fields in constructor order, labelled by field name, for logging and debugging.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DailyInfoVo(dateText=");
        builder.append(this.dateText);
        builder.append(", dayOfWeekText=");
        builder.append(this.dayOfWeekText);
        builder.append(", weatherImageType=");
        builder.append(this.weatherImageType);
        builder.append(", minTemp=");
        builder.append(this.minTemp);
        builder.append(", maxTemp=");
        builder.append(this.maxTemp);
        builder.append(")");
        return builder.toString();
    }
}
