/*
 * Turns a location into a live stream of WeatherDisplayUnits. It combines three sources: the time
 * zone resolved for that location, a boolean stream from the preferences store, and the unit
 * preferences. DisplayUnitsCombiner reorders each triple of latest values into the display value.
 * Each call to observeDisplayUnits builds a new combined Observable, so each subscriber subscribes
 * to all three sources.
 */
package app.weather.wallpaper.presentation;

import app.location.airports.WeatherUnitsPreferences;
import app.weather.cache.store.PreferencesStore;
import weather.model.Location2;
import app.weather.model.units.WeatherDisplayUnits;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.ResolveTimeZoneUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayUnitsUseCase {

    public final PreferencesStore preferencesDataStore;
    public final CurrentTimeZoneUseCase currentTimeZoneUseCase;
    public final ResolveTimeZoneUseCase timeZoneUseCase;
    public final WeatherUnitsPreferences weatherUnitsRepository;

    public DisplayUnitsUseCase(PreferencesStore preferencesDataStore,
                               CurrentTimeZoneUseCase currentTimeZoneUseCase,
                               ResolveTimeZoneUseCase timeZoneUseCase,
                               WeatherUnitsPreferences weatherUnitsRepository) {
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        Intrinsics.checkNotNullParameter(currentTimeZoneUseCase, "currentTimeZoneUseCase");
        Intrinsics.checkNotNullParameter(timeZoneUseCase, "timeZoneUseCase");
        Intrinsics.checkNotNullParameter(weatherUnitsRepository, "weatherUnitsRepository");
        this.preferencesDataStore = preferencesDataStore;
        this.currentTimeZoneUseCase = currentTimeZoneUseCase;
        this.timeZoneUseCase = timeZoneUseCase;
        this.weatherUnitsRepository = weatherUnitsRepository;
    }

    public final io.reactivex.Observable<WeatherDisplayUnits> observeDisplayUnits(Location2 location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // combineLatest stays silent until every source has emitted at least once. After that, any
        // new value from one source is combined with the latest values of the other two. For
        // example, switching units from CELSIUS to FAHRENHEIT emits a new value that keeps the
        // same zone and flag.
        io.reactivex.Observable observable = io.reactivex.Observable.combineLatest(
                this.timeZoneUseCase.resolveTimeZone(location),
                this.preferencesDataStore.observeNotificationsEnabled(),
                this.weatherUnitsRepository.observeUnits(),
                new DisplayUnitsCombiner<>());
        // This throws if combineLatest returned null. The label text is used only in the error
        // message.
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
        return observable;
    }
}
