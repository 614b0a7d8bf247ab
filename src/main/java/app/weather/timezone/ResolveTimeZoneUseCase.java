package app.weather.timezone;

import java.util.Objects;
import java.util.TimeZone;

import app.location.timezone.CachedZoneResolver;
import app.location.timezone.TimeZoneResolver;
import app.location.timezone.ZoneErrorLogger;

import app.weather.cache.store.PreferencesStore;

import m.a.c0.k_2;
import m.a.d0.e.d.f0;
import m.a.o_2;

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
    public final o_2<TimeZone> resolveTimeZone(Location location) {
        o_2 timeZones = preferencesDataStore.observeLegacy().s(new k_2() {
            @Override
            public Object apply(Object o1) {
                Boolean useSystem = (Boolean) o1;
                o_2 result;
                // A null Boolean here throws NullPointerException on unboxing.
                if (useSystem) {
                    result = o_2.v(TimeZone.getDefault());
                } else {
                    TimeZoneResolver repository = timeZoneRepository;
                    // Every dataStore emission goes through a CachedZoneResolver holding this
                    // repository and location.
                    o_2 zones = repository.dataStore.observe().D(new CachedZoneResolver<>(repository, location));
                    ZoneErrorLogger errorLogger = ZoneErrorLogger.INSTANCE;
                    m.a.c0.e_2<Object> emptyConsumer = m.a.d0.b.a.d;
                    m.a.c0.a emptyAction = m.a.d0.b.a.c;
                    // ZoneErrorLogger fills the second slot; the other slots take the m.a.d0.b.a
                    // defaults.
                    o_2 loggedZones = zones.o(emptyConsumer, errorLogger, emptyAction, emptyAction);
                    // Fall back to the device time zone on error
                    TimeZone zone = TimeZone.getDefault();
                    // getDefault() is read once when this branch runs, so the fallback stays fixed
                    // for this chain.
                    Objects.requireNonNull(zone, "item is null");
                    m.a.d0.b.a.l_2 fallback = new m.a.d0.b.a.l_2<>(zone);
                    result = new f0<>(loggedZones, fallback);
                }
                return result;
            }
        });
        return timeZones;
    }
}
