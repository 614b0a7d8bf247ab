/*
 * Builds weather collections from OpenWeatherMap forecasts for a location, using a key kept in the
 * preferences store. fetchWeather checks the key, requests the forecast for the location's
 * coordinates, and maps each list entry to a time point in list order through
 * WeatherProviderFactory. Unlike the DarkSky request, this one passes no language.
 * scheduleDownload uses one fetch as a test of a key before saving it, and getKey2 reads the
 * stored OpenWeatherMap key.
 */
package app.weather.repository;

import app.rx.extensions.ExtensionsKt;
import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import app.weather.dto.OpenWeatherMapDto;
import app.weather.dto.OpenWeatherMapPointDto;
import app.weather.mapper.WeatherProviderFactory;
import com.annimon.stream.Optional;
import com.velvazo.client.clean.domain.error.EmptyWeatherKeyException;
import io.reactivex.Completable;
import io.reactivex.Single;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * OpenWeatherMap 3-hourly forecasts with the user's key.
 */
public final class OpenWeatherMapWeatherRepository extends BaseWeatherRepository {
    public final WeatherApi weatherApi;
    public final WeatherProviderFactory openWeatherMapMapper;
    public final PreferencesStore preferencesDataStore;

    public OpenWeatherMapWeatherRepository(WeatherTimeCache timeDataSource, WeatherCacheManager weatherCacheDataStore, WeatherApi weatherApi, WeatherProviderFactory openWeatherMapMapper, PreferencesStore preferencesDataStore) {
        super(weatherCacheDataStore, timeDataSource);
        this.weatherApi = weatherApi;
        this.openWeatherMapMapper = openWeatherMapMapper;
        this.preferencesDataStore = preferencesDataStore;
    }

    /**
     * A missing key fails with EmptyWeatherKeyException before any request; the collection
     * expires after 30 minutes.
     */
    @Override
    public Single<WeatherCollection> fetchWeather(Location2 location, String key) {
        // A key of only spaces trims to empty and counts as missing. The failure is returned as an
        // error Single, not thrown.
        if (key == null || key.trim().isEmpty()) {
            return Single.error(new EmptyWeatherKeyException("OpenWeatherMap key is empty"));
        }
        return ExtensionsKt.mapCommunicateException(weatherApi.fetchOpenWeatherForecast(key, location.geoCoordinates.lat, location.geoCoordinates.lng))
                .map((OpenWeatherMapDto dto) -> {
                    List<WeatherTimePoint> points = new ArrayList<>();
                    // With no list in the answer the collection is empty, not an error. Otherwise
                    // the points keep the order of the list.
                    if (dto.getList() != null) {
                        for (OpenWeatherMapPointDto point : dto.getList()) {
                            points.add(openWeatherMapMapper.mapToWeatherPoint(point));
                        }
                    }
                    // One clock read serves both stamps, so the expiry is exactly 1800000 ms
                    // later: fetched at 5000 ms, it expires at 1805000 ms.
                    long now = System.currentTimeMillis();
                    return new WeatherCollection(points, location.id, WeatherSource.OpenWeatherMap, now, now + 1800000L);
                });
    }

    @Override
    public Single<Optional<String>> getKey2() {
        // Returned as it is stored, and blank values are not filtered here. fetchWeather is where
        // a blank key is rejected.
        return preferencesDataStore.getOpenWeatherMapKey();
    }

    @Override
    public WeatherSource getWeatherSource() {
        return WeatherSource.OpenWeatherMap;
    }

    /**
     * Keeps the key only once a forecast was had with it, for the location or, without one, for
     * DEFAULT_LOCATION.
     */
    @Override
    public Completable scheduleDownload(Location2 location, String key) {
        // andThen subscribes to the save only after the fetch completes. A blank key or a failed
        // request ends this Completable with that error before the save starts.
        return fetchWeather(location != null ? location : DEFAULT_LOCATION, key).ignoreElement()
                .andThen(preferencesDataStore.saveOpenWeatherMapKey(key));
    }
}
