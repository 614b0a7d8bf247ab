/*
 * Exposes the stored units as one stream and holds the default units used when a unit is not
 * stored. UnitsCombiner and the unit mappers read its preferencesDataStore and these constants.
 */
package app.location.airports;

import app.weather.cache.store.PreferencesStore;
import app.weather.model.units.PressureUnit;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;
import app.weather.model.units.Units;

public final class WeatherUnitsPreferences {
    public static final TemperatureUnit DEFAULT_TEMPERATURE_UNIT = TemperatureUnit.CELSIUS;
    public static final SpeedUnit DEFAULT_SPEED_UNIT = SpeedUnit.METER_PER_SECOND;
    public static final PressureUnit DEFAULT_PRESSURE_UNIT = PressureUnit.HPA;
    public final PreferencesStore preferencesDataStore;

    public WeatherUnitsPreferences(PreferencesStore preferencesStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesDataStore");
        this.preferencesDataStore = preferencesStore;
    }

    public final io.reactivex.Observable<Units> observeUnits() {
        // combineLatest emits nothing until each of the three streams has emitted at least once.
        // After that, it emits a new Units whenever any of the three changes.
        io.reactivex.Observable i2 = io.reactivex.Observable.combineLatest(this.preferencesDataStore.observeWeatherLocation(), this.preferencesDataStore.observeForecasts(), this.preferencesDataStore.observeCachedWeather(), new UnitsCombiner<>());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(i2, "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
        return i2;
    }
}
