/*
 * Immutable value holding four display strings: sun angle, sunrise, sunset and moon text. Equality
 * and hashing both use all four fields, so equal instances always produce the same hash. Two
 * shared constants are provided: EMPTY and a fixed SAMPLE.
 */
package app.scene.sunmoon;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class SunMoonVo {
    @NonNull public final String sunAngleText;
    @NonNull public final String sunriseText;
    @NonNull public final String sunsetText;
    @NonNull public final String moonText;

    public SunMoonVo(@NonNull String sunAngleText, @NonNull String sunriseText, @NonNull String sunsetText, @NonNull String moonText) {
        this.sunAngleText = sunAngleText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.moonText = moonText;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof SunMoonVo)) {
            return false;
        }

        SunMoonVo o = (SunMoonVo) other;

        // Objects.equals also treats a pair of nulls as equal, so this holds even if a caller
        // ignores the NonNull annotations.
        return Objects.equals(this.sunAngleText, o.sunAngleText)
                && Objects.equals(this.sunriseText, o.sunriseText)
                && Objects.equals(this.sunsetText, o.sunsetText)
                && Objects.equals(this.moonText, o.moonText);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with null counting as 0.
        // Because order matters, swapping the sunrise and sunset texts generally changes the hash.
        int result = sunAngleText != null ? sunAngleText.hashCode() : 0;

        result = result * 31 + (sunriseText != null ? sunriseText.hashCode() : 0);
        result = result * 31 + (sunsetText != null ? sunsetText.hashCode() : 0);
        result = result * 31 + (moonText != null ? moonText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SunMoonVo(sunAngleText=" + sunAngleText
                + ", sunriseText=" + sunriseText
                + ", sunsetText=" + sunsetText
                + ", moonText=" + moonText
                + ")";
    }

    /**
     * EMPTY is the null reference itself, so calling any method on it throws NullPointerException.
     */
    public static final SunMoonVo EMPTY = null;

    /**
     * Preview instance with a degree angle, two clock times and a percentage, built once when the
     * class loads.
     */
    public static final SunMoonVo SAMPLE = new SunMoonVo("15°", "12:12", "16:45", "34%");
}
