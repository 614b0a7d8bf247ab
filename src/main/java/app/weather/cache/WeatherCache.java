/*
 * Mutable holder for the last weather data and its coordinates-and-time pair. Both fields start
 * null, and each instance creates its own lock.
 */
package app.weather.cache;

import app.weather.dto.AbstractWeatherDto;

import weather.model.GeoCoordinates;

public final class WeatherCache {
    public final Object lock;
    public AbstractWeatherDto cachedInfo;
    public kotlin.Pair<GeoCoordinates, Long> cachedTimestamps;

    public WeatherCache() {
        lock = new Object();
    }
}
