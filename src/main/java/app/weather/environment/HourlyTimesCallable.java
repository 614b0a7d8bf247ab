/*
 * Produces the times to compute environment points for: the current time from the hour stepper's
 * time cache, then each even hour, in the given time zone, up to the last weather point. The work
 * happens only when call is invoked.
 */
package app.weather.environment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import weather.model.WeatherCollection;
import weather.model.WeatherTimePoint;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public final class HourlyTimesCallable<V> implements Callable<List<? extends Long>> {
    public final HourStepper hourStepper;
    public final WeatherCollection collection;
    public final TimeZone timeZone;

    public HourlyTimesCallable(HourStepper hourStepper, WeatherCollection collection, TimeZone timeZone) {
        this.hourStepper = hourStepper;
        this.collection = collection;
        this.timeZone = timeZone;
    }

    // Collects the current time and every following even hour up to the last weather point.
    @Override
    public List<? extends Long> call() {
        HourStepper hourStepper = this.hourStepper;
        List<WeatherTimePoint> weatherPoints = this.collection.weatherPoints;
        TimeZone timeZone = this.timeZone;
        Objects.requireNonNull(hourStepper);
        List times = CollectionsKt.emptyList();
        // With no weather points, or with a current time after the last point, the empty list is
        // returned.
        if (!weatherPoints.isEmpty()) {
            long currentTime = hourStepper.timeDataStore.getCurrentTime();
            long j = CollectionsKt.last(weatherPoints).time;
            // The last point is taken as the latest forecast time. A current time equal to it
            // still yields a one-element list.
            if (currentTime <= j) {
                Calendar calendar = Calendar.getInstance(timeZone);
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                calendar.setTimeInMillis(currentTime);
                times = CollectionsKt.mutableListOf(new Long[]{currentTime});
                hourStepper.advanceToNextEvenHour(calendar);
                // Example: a current time of 13:45 and a last point at 18:00 give 13:45, 14:00,
                // 16:00 and 18:00. The first entry is not rounded, and an even hour equal to the
                // last point's time is included.
                while (calendar.getTimeInMillis() <= j) {
                    times.add(Long.valueOf(calendar.getTimeInMillis()));
                    hourStepper.advanceToNextEvenHour(calendar);
                }
            }
        }
        return times;
    }
}
