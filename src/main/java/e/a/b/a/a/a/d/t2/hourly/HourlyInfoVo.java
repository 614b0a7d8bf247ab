/*
 * An immutable value object for one hourly forecast cell: time text, WeatherIcon, temperature
 * text, a long timeShift and a wide flag. HourlyInfoItem reads the text and icon, and uses wide to
 * choose the cell width. equals and hashCode cover all five fields, so items differing only in
 * timeShift or width are not equal.
 */
package e.a.b.a.a.a.d.t2.hourly;

import weather.model.WeatherIcon;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyInfoVo {
    public final String timeText;
    public final WeatherIcon imageType;
    public final String temperatureText;
    public final long timeShift;
    public final boolean wide;

    /**
     * Only the three reference arguments are null-checked; timeShift and wide are primitives and
     * accept any value.
     */
    public HourlyInfoVo(String timeText, WeatherIcon imageType, String temperatureText, long timeShift, boolean wide) {
        Intrinsics.checkNotNullParameter(timeText, "timeText");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(temperatureText, "temperatureText");
        this.timeText = timeText;
        this.imageType = imageType;
        this.temperatureText = temperatureText;
        this.timeShift = timeShift;
        this.wide = wide;
    }

    /**
     * Returns true for the same reference; otherwise it compares the references with null-safe
     * Intrinsics.areEqual and the primitives with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HourlyInfoVo) {
                HourlyInfoVo hourlyInfoVo = (HourlyInfoVo) obj;
                if (Intrinsics.areEqual(this.timeText, hourlyInfoVo.timeText) && Intrinsics.areEqual(this.imageType, hourlyInfoVo.imageType) && Intrinsics.areEqual(this.temperatureText, hourlyInfoVo.temperatureText) && this.timeShift == hourlyInfoVo.timeShift && this.wide == hourlyInfoVo.wide) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String timeText = this.timeText;
        int i = 0;
        int afterTime = (timeText != null ? timeText.hashCode() : 0) * 31;
        WeatherIcon weatherIcon = this.imageType;
        int afterImageType = (afterTime + (weatherIcon != null ? weatherIcon.hashCode() : 0)) * 31;
        String temperatureText = this.temperatureText;
        if (temperatureText != null) {
            i = temperatureText.hashCode();
        }
        // Folds the long's high 32 bits into the low ones; for example timeShift = 1L<<32 gives 1,
        // and timeShift = 5 gives 5.
        int timeShiftHash = (int) (this.timeShift ^ (this.timeShift >>> 32));
        // Chains with multiplier 31 as with the other fields: ((h1*31+h2)*31+h3)*31, plus
        // timeShiftHash, all times 31.
        int afterTimeShift = (timeShiftHash + ((afterImageType + i) * 31)) * 31;
        // wide adds 1 when true and 0 when false, so two otherwise-equal instances differing only
        // in width hash one apart.
        return afterTimeShift + (this.wide ? 1 : 0);
    }

    /**
     * Lists all five fields in constructor order for logs and debugging.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HourlyInfoVo(timeText=");
        builder.append(this.timeText);
        builder.append(", imageType=");
        builder.append(this.imageType);
        builder.append(", temperatureText=");
        builder.append(this.temperatureText);
        builder.append(", timeShift=");
        builder.append(this.timeShift);
        builder.append(", wide=");
        builder.append(this.wide);
        builder.append(")");
        return builder.toString();
    }
}
