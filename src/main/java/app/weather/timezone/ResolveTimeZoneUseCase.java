package app.weather.timezone;

import java.util.Objects;
import java.util.TimeZone;

import app.location.timezone.CachedZoneResolver;
import app.location.timezone.TimeZoneResolver;
import app.location.timezone.ZoneErrorLogger;

import app.weather.cache.store.PreferencesStore;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.Observable;

import weather.model.Location;

public final class ResolveTimeZoneUseCase {
    public final PreferencesStore preferencesDataStore;
    public final TimeZoneResolver timeZoneRepository;

    public ResolveTimeZoneUseCase(PreferencesStore preferencesDataStore, TimeZoneResolver timeZoneRepository) {
        this.preferencesDataStore = preferencesDataStore;
        this.timeZoneRepository = timeZoneRepository;
    }

    /**
     * A true value from observeLegacy() gives the device zone; false resolves through
     * timeZoneRepository for this location.
     */
    public final Observable<TimeZone> resolveTimeZone(Location location) {
        Observable timeZones = preferencesDataStore.observeLegacy().s(new Function() {
            @Override
            public Object apply(Object o1) {
                Boolean useSystem = (Boolean) o1;
                Observable result;
                // A null Boolean here throws NullPointerException on unboxing.
                if (useSystem) {
                    result = Observable.just(TimeZone.getDefault());
                } else {
                    TimeZoneResolver repository = timeZoneRepository;
                    // Every dataStore emission goes through a CachedZoneResolver holding this
                    // repository and location.
                    Observable zones = repository.dataStore.observe().D(new CachedZoneResolver<>(repository, location));
                    ZoneErrorLogger errorLogger = ZoneErrorLogger.INSTANCE;
                    io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.EMPTY_CONSUMER;
                    io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    // ZoneErrorLogger fills the second slot; the other slots take the m.a.d0.b.a
                    // defaults.
                    Observable loggedZones = zones.o(emptyConsumer, errorLogger, emptyAction, emptyAction);
                    // Fall back to the device time zone on error
                    TimeZone zone = TimeZone.getDefault();
                    // getDefault() is read once when this branch runs, so the fallback stays fixed
                    // for this chain.
                    Objects.requireNonNull(zone, "item is null");
                    io.reactivex.internal.functions.Functions.JustValue fallback = new io.reactivex.internal.functions.Functions.JustValue<>(zone);
                    result = new ObservableOnErrorReturn<>(loggedZones, fallback);
                }
                return result;
            }
        });
        return timeZones;
    }
}
