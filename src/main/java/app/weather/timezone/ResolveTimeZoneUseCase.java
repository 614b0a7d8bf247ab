package app.weather.timezone;

import java.util.Objects;
import java.util.TimeZone;

import app.location.timezone.CachedZoneResolver;
import app.location.timezone.TimeZoneResolver;
import app.location.timezone.ZoneErrorLogger;

import app.weather.cache.store.PreferencesStore;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import weather.model.Location2;

public final class ResolveTimeZoneUseCase {
    public final PreferencesStore preferencesDataStore;
    public final TimeZoneResolver timeZoneRepository;

    public ResolveTimeZoneUseCase(PreferencesStore preferencesDataStore, TimeZoneResolver timeZoneRepository) {
        this.preferencesDataStore = preferencesDataStore;
        this.timeZoneRepository = timeZoneRepository;
    }

    /**
     * A true value from observeCacheEnabled() gives the device zone; false resolves through
     * timeZoneRepository for this location.
     */
    public final Observable<TimeZone> resolveTimeZone(Location2 location) {
        Observable timeZones = preferencesDataStore.observeCacheEnabled().switchMap(new Function() {
            @Override
            public Object apply(Object o1) {
                Boolean useSystem = (Boolean) o1;
                Observable result;
                // A null Boolean here throws NullPointerException on unboxing.
                if (useSystem) {
                    result = Observable.just(TimeZone.getDefault());
                } else {
                    TimeZoneResolver repository = timeZoneRepository;
                    // Every emission of the stored zones goes through a CachedZoneResolver
                    // holding this repository and location.
                    Observable zones = repository.preferencesDataStore.observeSettings().switchMapSingle(new CachedZoneResolver<>(repository, location));
                    ZoneErrorLogger errorLogger = ZoneErrorLogger.INSTANCE;
                    // ZoneErrorLogger logs each error.
                    Observable loggedZones = zones.doOnError(errorLogger);
                    // Fall back to the device time zone on error
                    TimeZone zone = TimeZone.getDefault();
                    // getDefault() is read once when this branch runs, so the fallback stays fixed
                    // for this chain.
                    Objects.requireNonNull(zone, "item is null");
                    result = loggedZones.onErrorReturnItem(zone);
                }
                return result;
            }
        });
        return timeZones;
    }
}
