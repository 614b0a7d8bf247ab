package app.weather.wallpaper.presentation;

import app.location.airports.WeatherUnitsPreferences;
import app.weather.cache.store.PreferencesStore;
import weather.model.Location2;
import app.weather.model.units.WeatherDisplayUnits;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.ResolveTimeZoneUseCase;
import o.p.c.j_2;

/**
 * Builds the WeatherDisplayUnits stream for a location from a time zone, a boolean preference and
 * unit preferences.
 */
public final class DisplayUnitsUseCase {

    public final PreferencesStore preferencesDataStore;
    public final CurrentTimeZoneUseCase currentTimeZoneUseCase;
    public final ResolveTimeZoneUseCase timeZoneUseCase;
    public final WeatherUnitsPreferences weatherUnitsRepository;

    public DisplayUnitsUseCase(PreferencesStore preferencesDataStore,
                               CurrentTimeZoneUseCase currentTimeZoneUseCase,
                               ResolveTimeZoneUseCase timeZoneUseCase,
                               WeatherUnitsPreferences weatherUnitsRepository) {
        j_2.e(preferencesDataStore, "preferencesDataStore");
        j_2.e(currentTimeZoneUseCase, "currentTimeZoneUseCase");
        j_2.e(timeZoneUseCase, "timeZoneUseCase");
        j_2.e(weatherUnitsRepository, "weatherUnitsRepository");
        this.preferencesDataStore = preferencesDataStore;
        this.currentTimeZoneUseCase = currentTimeZoneUseCase;
        this.timeZoneUseCase = timeZoneUseCase;
        this.weatherUnitsRepository = weatherUnitsRepository;
    }

    /**
     * Only the time zone stream depends on the location. The other two streams are the same for
     * every location.
     */
    public final m.a.o_2<WeatherDisplayUnits> observeDisplayUnits(Location2 location) {
        j_2.e(location, "location");
        // Argument order must match the casts in DisplayUnitsCombiner: TimeZone first, Boolean
        // second, Units third. Swapping them throws ClassCastException when a value is emitted.
        m.a.o_2 observable = m.a.o_2.i(
                this.timeZoneUseCase.resolveTimeZone(location),
                this.preferencesDataStore.observeNotificationsEnabled(),
                this.weatherUnitsRepository.observeUnits(),
                new DisplayUnitsCombiner<>());
        j_2.d(observable, "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
        return observable;
    }
}
