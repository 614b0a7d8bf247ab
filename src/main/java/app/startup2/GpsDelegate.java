/*
 * Holds the shared state for GPS location refresh: the use case, the time cache, and expiryTime in
 * epoch milliseconds, which GpsExpiryUpdater and GpsErrorExpiryHandler overwrite after each
 * attempt.
 */
package app.startup2;

import app.location.SetLocationFromGpsUseCase;
import app.mvp.fragment.RequestDisposables;
import app.weather.cache.WeatherTimeCache;

import java.util.concurrent.atomic.AtomicLong;

public final class GpsDelegate extends RequestDisposables {
    public final SetLocationFromGpsUseCase updateGpsUseCase;
    public final WeatherTimeCache timeDataStore;
    /**
     * Starts at 0 until the first callback writes it. Being an AtomicLong, writes made by
     * callbacks are seen by readers on other threads.
     */
    public AtomicLong expiryTime;

    public GpsDelegate(SetLocationFromGpsUseCase setLocationFromGpsUseCase, WeatherTimeCache timeDataStore) {
        this.updateGpsUseCase = setLocationFromGpsUseCase;
        this.timeDataStore = timeDataStore;
        this.expiryTime = new AtomicLong(0L);
    }
}
