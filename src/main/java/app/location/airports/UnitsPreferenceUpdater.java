/*
 * Stores default temperature, speed and pressure units for a country code, each only when no value
 * of that kind is stored yet. For each unit it takes the first value of the matching preferences
 * stream. It hands that Optional to TemperatureUnitMapper, WindSpeedUnitMapper or
 * PressureUnitMapper, which returns either an empty Completable or a save.
 */
package app.location.airports;

import java.util.concurrent.Callable;

public final class UnitsPreferenceUpdater<V> implements Callable {
    public final String countryCode;
    public final WeatherUnitsPreferences unitsPreferences;

    public UnitsPreferenceUpdater(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
        this.unitsPreferences = weatherUnitsPreferences;
        this.countryCode = str;
    }

    @Override
    public Object call() {
        // Without a country code no defaults are stored.
        if (kotlin.text.StringsKt.isBlank(this.countryCode)) {
            return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        WeatherUnitsPreferences weatherUnitsPreferences = this.unitsPreferences;
        String str = this.countryCode;
        // firstOrError makes this step fail if the stream completes without emitting a value. That
        // error then ends the whole chain, so the later units are not checked.
        io.reactivex.Completable temperatureDefault = weatherUnitsPreferences.preferencesDataStore.observeWeatherLocation().firstOrError().flatMapCompletable(new TemperatureUnitMapper<>(weatherUnitsPreferences, str));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(temperatureDefault, "preferencesDataStore.get\u2026      }\n                }");
        WeatherUnitsPreferences weatherUnitsPreferences2 = this.unitsPreferences;
        String str2 = this.countryCode;
        io.reactivex.Completable speedDefault = weatherUnitsPreferences2.preferencesDataStore.observeForecasts().firstOrError().flatMapCompletable(new WindSpeedUnitMapper<>(weatherUnitsPreferences2, str2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(speedDefault, "preferencesDataStore.get\u2026      }\n                }");
        // andThen subscribes to the next Completable only after the previous one completes. The
        // checks and saves therefore run strictly in the order temperature, speed, pressure.
        io.reactivex.Completable temperatureAndSpeed = temperatureDefault.andThen(speedDefault);
        WeatherUnitsPreferences weatherUnitsPreferences3 = this.unitsPreferences;
        String str3 = this.countryCode;
        io.reactivex.Completable pressureDefault = weatherUnitsPreferences3.preferencesDataStore.observeCachedWeather().firstOrError().flatMapCompletable(new PressureUnitMapper<>(weatherUnitsPreferences3, str3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pressureDefault, "preferencesDataStore.get\u2026      }\n                }");
        return temperatureAndSpeed.andThen(pressureDefault);
    }
}
