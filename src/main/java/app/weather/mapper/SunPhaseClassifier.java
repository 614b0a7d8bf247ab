/*
 * Classifies a time of day as DAY or NIGHT together with a progress value. progressBetween over a
 * 24-hour cycle is tried first from sunrise to sunset; a null result sends the code to the
 * sunset-to-sunrise span instead.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.geometry.Percent;
import app.weather.model.sun.DayNightProgress;
import weather.model.DayMillis;

import java.util.Objects;

public final class SunPhaseClassifier {


    public final DayNightProgress calculateSunProgress(
            DayMillis pTimeNow,
            DayMillis pSunrise,
            DayMillis pSunset) {
        Percent dayProgress = CollectionUtils.progressBetween(
                pTimeNow.value,
                pSunrise.value,
                pSunset.value,
                86400000L);
        if (dayProgress != null) {
            return new DayNightProgress(dayProgress, DayNightProgress.TimeOfDay.DAY);
        }

        Percent nightProgress = CollectionUtils.progressBetween(
                pTimeNow.value,
                pSunset.value,
                pSunrise.value,
                86400000L);
        // If the night span also gives null, this throws NullPointerException rather than
        // returning a progress.
        Objects.requireNonNull(nightProgress);
        return new DayNightProgress(nightProgress, DayNightProgress.TimeOfDay.NIGHT);

    }
}
