/*
 * Base for per-source weather repositories. getWeather serves the cached WeatherCollection for a
 * location and source while it is unexpired; otherwise fetchAndStoreWeather gets a key from the
 * subclass, fetches through the subclass, and saves the result to the cache manager. Subclasses
 * supply the key lookup, the fetch, the source and a download scheduler.
 */
package app.weather.repository;

import app.rx.extensions.ExtensionsKt;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Single;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

import java.util.Objects;

public abstract class BaseWeatherRepository {
    public static final Companion Companion = new Companion(null);
    public static final Location2 DEFAULT_LOCATION = new Location2(
            "checkKey",
            new GeoCoordinates(50.0F, 50.0F),
            0L,
            "",
            "",
            "",
            false,
            64);

    public final WeatherCacheManager weatherCacheDataStore;
    public final WeatherTimeCache timeDataSource;

    public BaseWeatherRepository(
            WeatherCacheManager weatherCacheDataStore,
            WeatherTimeCache timeDataSource) {
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.timeDataSource = timeDataSource;
    }

    /**
     * The key from getKey2 is unwrapped through unwrapOrNull before fetchWeather, and the fetched
     * collection is passed on to saveWeatherCollection through executeCompletable.
     */
    public final Single<WeatherCollection> fetchAndStoreWeather(Location2 location) {
        // Each subscription calls getKey2 again, and the fetch starts only after the key Single
        // succeeds; an error from either step ends the chain.
        Single<WeatherCollection> weather = getKey2()
                .flatMap(it -> fetchWeather(location, (String) ExtensionsKt.unwrapOrNull(it)));
        return ExtensionsKt.executeCompletable(weather,
                weatherCollection -> weatherCacheDataStore.saveWeatherCollection(weatherCollection));
    }


    public abstract Single<com.annimon.stream.Optional<String>> getKey2();

    public abstract Single<WeatherCollection> fetchWeather(
            Location2 location,
            String key);

    public abstract WeatherSource getWeatherSource();

    public abstract io.reactivex.Completable scheduleDownload(
            Location2 location,
            String key);

    public Single<WeatherCollection> getWeather(Location2 location) {
        // Only the first emission of observeWeather is used; if the stream completes without one,
        // firstOrError signals NoSuchElementException.
        return weatherCacheDataStore.observeWeather(location.id, getWeatherSource())
                .firstOrError()
                .flatMap(cached -> {
                    // The cached collection is served while it has not expired yet
                    if (cached.isPresent()) {
                        WeatherCollection collection = (WeatherCollection) cached.get();
                        // This throws if no time source was injected, although the comparison
                        // below reads the system clock.
                        Objects.requireNonNull(timeDataSource);
                        // The comparison is strict, so at exactly expiredTime the entry counts as
                        // stale.
                        if (System.currentTimeMillis() < collection.expiredTime) {
                            return Single.just(cached.get());
                        }
                    }
                    // Reached when nothing is cached or the entry is stale; a stale collection is
                    // not used as a fallback on this path.
                    return fetchAndStoreWeather(location);
                });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
