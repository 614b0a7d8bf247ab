/*
 * Loads weather for a source and location. An unexpired cached collection is returned directly;
 * otherwise the WeatherCache loader downloads one for a key. ExceptionalResultMapper unwraps the
 * loader's Exceptional result, ErrorLogger logs any error, and CachedFallbackMapper then receives
 * the error together with the original cached Optional.
 */
package app.weather.repository;

import app.location.airports.ErrorLogger;
import app.weather.cache.loader.WeatherCache;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import com.annimon.stream.Exceptional;
import io.reactivex.Single;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

import java.util.Objects;

public final class WeatherRepository {

    /**
     * This is the default source for callers; loadWeather takes its source as a parameter.
     */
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

    public final Single<WeatherCollection> loadWeather(
            WeatherSource weatherSource,
            Location2 location,
            boolean appExit) {
        // The entry is looked up by the location id and the given source, and only the first
        // emission is used; an empty stream errors with NoSuchElementException.
        return weatherCacheDataStore.observeWeather(location.id, weatherSource)
                .firstOrError()
                .flatMap(cachedCollection -> {
                    // The cached collection is served while it has not expired yet
                    boolean cachedWeatherExists = false;
                    if (cachedCollection.isPresent()) {
                        WeatherCollection cached = (WeatherCollection) cachedCollection.get();
                        Objects.requireNonNull(timeDataStore);
                        // The comparison is strict: at exactly expiredTime the cached collection
                        // counts as stale and a download starts.
                        if (System.currentTimeMillis() < cached.expiredTime) {
                            cachedWeatherExists = true;
                        }
                    }

                    if (cachedWeatherExists) {
                        return Single.just(cachedCollection.get());
                    } else {
                        // The third Key argument is always true, whatever appExit is.
                        WeatherCache.Key key = new WeatherCache.Key(
                                weatherSource,
                                location,
                                true
                        );
                        Objects.requireNonNull(downloadWeatherJobExecutor);
                        Single<Exceptional<WeatherCollection>> weatherResult = downloadWeatherJobExecutor.cache.getOrCreate(key)
                                .firstOrError();
                        // doOnError comes before onErrorResumeNext, so the original error is
                        // logged before it is replaced. Errors from the loader and from the map
                        // step both reach CachedFallbackMapper, which gets the cached Optional;
                        // that Optional may be empty or hold an expired collection.
                        return weatherResult
                                .map(ExceptionalResultMapper.INSTANCE)
                                .doOnError(ErrorLogger.INSTANCE)
                                .onErrorResumeNext(new CachedFallbackMapper<>(this, cachedCollection));
                    }
                });
    }
}
