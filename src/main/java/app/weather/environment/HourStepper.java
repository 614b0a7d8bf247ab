/*
 * Steps a Calendar to the next even hour. It also carries the environment use case and time cache
 * that HourlyTimesCallable and TimestampToEnvironment read from it.
 */
package app.weather.environment;

import app.weather.cache.WeatherTimeCache;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class HourStepper {
    public final EnvironmentUseCase environmentUseCase;
    public final WeatherTimeCache timeDataStore;

    public HourStepper(EnvironmentUseCase getEnvironmentUseCase, WeatherTimeCache timeDataStore) {
        Intrinsics.checkNotNullParameter(getEnvironmentUseCase, "getEnvironmentUseCase");
        Intrinsics.checkNotNullParameter(timeDataStore, "timeDataStore");
        this.environmentUseCase = getEnvironmentUseCase;
        this.timeDataStore = timeDataStore;
    }

    // Clears minutes, seconds and milliseconds, then moves forward to the next even hour.
    public final void advanceToNextEvenHour(Calendar calendar) {
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Field 11 is HOUR_OF_DAY, so evenness is judged on the 0-23 clock of the calendar's time
        // zone. For example, 13:45 becomes 14:00, while 14:00 and 14:20 both become 16:00.
        calendar.add(11, 1);
        while (calendar.get(11) % 2 == 1) {
            calendar.add(11, 1);
        }
    }
}
