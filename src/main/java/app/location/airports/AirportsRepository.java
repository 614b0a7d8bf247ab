/*
 * Holds the collaborators of the airport lookup together with its one piece of shared state: a
 * weakly held copy of the full airport list, guarded by lock. AirportCacheLoader reads and refills
 * this cache. The mapping and saving classes read the stores and the worker scheduler from here.
 */
package app.location.airports;

import app.weather.cache.MetarReader;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.Placeholder;
import app.weather.mapper.Sentinel;
import weather.model.Airport;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AirportsRepository {
    public final PreferencesStore preferencesDataStore;
    public final MetarReader airportsDataStore;
    public final Sentinel airportsMapper;
    public final Placeholder airportDtoMapper;
    public final io.reactivex.Scheduler workerScheduler;
    /**
     * Each repository has its own lock, so the cache is shared only among callers that use the
     * same instance.
     */
    public final Object lock;
    /**
     * Null until the first load. AirportCacheLoader reads and writes it only while holding lock.
     */
    public WeakReference<List<Airport>> cachedAirports;

    public AirportsRepository(PreferencesStore preferencesStore, MetarReader metarReader, Sentinel sentinel, Placeholder placeholder, io.reactivex.Scheduler scheduler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metarReader, "airportsDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentinel, "airportsMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeholder, "airportDtoMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "workerScheduler");
        this.preferencesDataStore = preferencesStore;
        this.airportsDataStore = metarReader;
        this.airportsMapper = sentinel;
        this.airportDtoMapper = placeholder;
        this.workerScheduler = scheduler;
        this.lock = new Object();
    }
}
