package app.weather.repository;

import app.weather.cache.loader.WeatherCache;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import io.reactivex.Single;
import weather.model.Location;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

import java.util.Objects;

/**
 * Serves weather for a location and source, preferring an unexpired cached collection over a new
 * download.
 */
public final class WeatherRepository {

    public static final WeatherSource DEFAULT_WEATHER_SOURCE = WeatherSource.MetarAndMetNorway;

    public final WeatherCache downloadWeatherJobExecutor;
    public final WeatherCacheManager weatherCacheDataStore;
    public final WeatherTimeCache timeDataStore;
    public final WeatherRepositorySelector weatherProviderRepositoryFactory;
    public final PreferencesStore preferencesDataStore;

    public WeatherRepository(
            WeatherCache downloadWeatherJobExecutor,
            WeatherCacheManager weatherCacheDataStore,
            WeatherTimeCache timeDataStore,
            WeatherRepositorySelector weatherProviderRepositoryFactory,
            PreferencesStore preferencesDataStore) {
        this.downloadWeatherJobExecutor = downloadWeatherJobExecutor;
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.timeDataStore = timeDataStore;
        this.weatherProviderRepositoryFactory = weatherProviderRepositoryFactory;
        this.preferencesDataStore = preferencesDataStore;
    }

    /**
     * The appExit flag is not read here; the download key is always built with true as its third
     * argument.
     */
    public final Single<WeatherCollection> loadWeather(
            WeatherSource weatherSource,
            Location location,
            boolean appExit) {
        return weatherCacheDataStore.observeWeather(location.getId(), weatherSource)
                .r()
                .g(cachedCollection -> {
                    // The cached collection is served while it has not expired yet
                    boolean cachedWeatherExists = false;
                    if (cachedCollection.b()) {
                        WeatherCollection cached = (WeatherCollection) cachedCollection.f();
                        Objects.requireNonNull(timeDataStore);
                        // A collection whose expired time equals the current device time already
                        // counts as expired, so it is downloaded again.
                        if (System.currentTimeMillis() < cached.getExpiredTime()) {
                            cachedWeatherExists = true;
                        }
                    }

                    if (cachedWeatherExists) {
                        return Single.i(cachedCollection.f());
                    } else {
                        // Reached both when nothing is cached and when the cached collection has
                        // expired.
                        WeatherCache.Key key = new WeatherCache.Key(
                                weatherSource,
                                location,
                                true
                        );
                        Objects.requireNonNull(downloadWeatherJobExecutor);
                        Single<WeatherCollection> weatherResult = downloadWeatherJobExecutor.executor.executeJob(key)
                                .r();
                        // The cache lookup result is handed to CachedFallbackMapper together with
                        // the download result, whether or not it held a collection.
                        return weatherResult
                                .j(ExceptionalResultMapper.INSTANCE)
                                .e(ErrorLogger.INSTANCE)
                                .l(new CachedFallbackMapper<>(this, cachedCollection));
                    }
                });
    }
}
