/*
 * Holds the time cache, the update dependencies, the update preferences and the config providers
 * for the update checks. It also provides the static test of whether a recorded failure time lies
 * far enough from now. UpdateFailedCheck calls that test and reads preferencesDataStore directly.
 */
package app.wallpaper.usecase;

import app.scene.data.AppUpdateDependencies;
import app.scene.data.ConfigProviders;
import app.settings.prefs.UpdatePrefs;
import app.weather.cache.WeatherTimeCache;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UpdateFailedChecker {
    public final WeatherTimeCache timeDataStore;
    public final AppUpdateDependencies softUpdateRepository;
    public final UpdatePrefs preferencesDataStore;
    public final ConfigProviders remoteConfigRepository;

    public UpdateFailedChecker(WeatherTimeCache timeDataStore, AppUpdateDependencies softUpdateRepository, UpdatePrefs preferencesDataStore, ConfigProviders remoteConfigRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeDataStore, "timeDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(softUpdateRepository, "softUpdateRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
        this.timeDataStore = timeDataStore;
        this.softUpdateRepository = softUpdateRepository;
        this.preferencesDataStore = preferencesDataStore;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    /**
     * Returns an empty Optional when no failure time is stored. Otherwise it returns an Optional
     * holding whether the whole-day distance to now exceeds daysInterval.
     */
    public static final com.annimon.stream.Optional isFailIntervalPassed(UpdateFailedChecker failedChecker, com.annimon.stream.OptionalLong updateFailedTime, int daysInterval) {
        com.annimon.stream.Optional<Boolean> optionalValue;
        Objects.requireNonNull(failedChecker);
        boolean isPresent = updateFailedTime.isPresent();
        if (isPresent) {
            if (!isPresent) {
                throw new NoSuchElementException("No value present");
            }
            long updateFailedTimeValue = updateFailedTime.getAsLong();
            Objects.requireNonNull(failedChecker.timeDataStore);
            // The current time comes from the system clock in milliseconds.
            long currentTime = System.currentTimeMillis();
            // The absolute difference makes a future timestamp count the same as a past one.
            // toDays truncates, so a gap of 2.9 days counts as 2.
            long daysBetween = updateFailedTimeValue == currentTime ? 0L : TimeUnit.MILLISECONDS.toDays(Math.abs(updateFailedTimeValue - currentTime));
            // The comparison is strict: with daysInterval 3, a 3-day gap gives false and a 4-day
            // gap gives true. A negative interval makes any stored time pass.
            optionalValue = com.annimon.stream.Optional.of(Boolean.valueOf(daysBetween > daysInterval));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optionalValue, "Optional.of(daysBetween(…ceTime()) > daysInterval)");
        } else {
            optionalValue = com.annimon.stream.Optional.empty();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optionalValue, "Optional.empty()");
        }
        return optionalValue;
    }
}
