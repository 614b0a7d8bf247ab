/*
 * Finds the airports within a distance of 70000 of one location, as the value of a Callable. Under
 * the repository's lock it either reuses the weakly held full airport list or loads it from the
 * data store and caches it. The filtering then runs outside the lock, and each call returns a new
 * list.
 */
package app.location.airports;

import app.rx.extensions.ExtensionsKt;
import weather.model.Airport;
import weather.model.Location2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AirportCacheLoader<V> implements Callable {
    public final AirportsRepository repository;
    public final Location2 location;

    public AirportCacheLoader(AirportsRepository airportsRepository, Location2 location2) {
        this.repository = airportsRepository;
        this.location = location2;
    }

    @Override
    public Object call() {
        List<Airport> list;
        AirportsRepository airportsRepository = this.repository;
        Object obj = airportsRepository.lock;
        synchronized (obj) {
            WeakReference<List<Airport>> weakReference = airportsRepository.cachedAirports;
            // The garbage collector may have cleared the weak reference, so a cleared reference
            // counts as no cache and the list is loaded again. Keeping the list in a local
            // variable keeps it alive while it is filtered.
            if (weakReference == null || (list = weakReference.get()) == null) {
                list = airportsRepository.airportsDataStore.loadAirports();
                airportsRepository.cachedAirports = new WeakReference<>(list);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Airport airport : list) {
            // The test is strictly below the limit, so an airport exactly 70000 away is left out.
            if (ExtensionsKt.distanceTo(airport.geoCoordinates, this.location.geoCoordinates) < 70000) {
                arrayList.add(airport);
            }
        }
        return arrayList;
    }
}
