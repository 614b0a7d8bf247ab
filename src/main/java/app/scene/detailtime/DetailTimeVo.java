/*
 * Immutable value holding four display strings: time, its am/pm part, date and day of week.
 * Equality and hashing both use all four fields, so equal instances always produce the same hash.
 * Two shared constants are provided: EMPTY and a fixed SAMPLE.
 */
package app.scene.detailtime;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class DetailTimeVo {
    @NonNull public final String timeText;
    @NonNull public final String timeAmText;
    @NonNull public final String dateText;
    @NonNull public final String dayOfWeekText;

    public DetailTimeVo(@NonNull String timeText, @NonNull String timeAmText, @NonNull String dateText, @NonNull String dayOfWeekText) {
        this.timeText = timeText;
        this.timeAmText = timeAmText;
        this.dateText = dateText;
        this.dayOfWeekText = dayOfWeekText;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof DetailTimeVo)) {
            return false;
        }

        DetailTimeVo o = (DetailTimeVo) other;

        // Objects.equals also treats a pair of nulls as equal, so this holds even if a caller
        // ignores the NonNull annotations.
        return Objects.equals(this.timeText, o.timeText)
                && Objects.equals(this.timeAmText, o.timeAmText)
                && Objects.equals(this.dateText, o.dateText)
                && Objects.equals(this.dayOfWeekText, o.dayOfWeekText);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with null counting as 0.
        // Because order matters, swapping the texts of timeText and dateText generally changes the
        // hash.
        int result = timeText != null ? timeText.hashCode() : 0;

        result = result * 31 + (timeAmText != null ? timeAmText.hashCode() : 0);
        result = result * 31 + (dateText != null ? dateText.hashCode() : 0);
        result = result * 31 + (dayOfWeekText != null ? dayOfWeekText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailTimeVo(timeText=" + timeText
                + ", timeAmText=" + timeAmText
                + ", dateText=" + dateText
                + ", dayOfWeekText=" + dayOfWeekText + ")";
    }

    /**
     * EMPTY is the null reference itself, so calling any method on it throws NullPointerException.
     */
    public static final DetailTimeVo EMPTY = null;

    /**
     * Preview instance with a 12-hour time and Russian date and weekday text, built once when the
     * class loads.
     */
    public static final DetailTimeVo SAMPLE = new DetailTimeVo("10:23", "pm", "16 октября", "Понедельник");
}
