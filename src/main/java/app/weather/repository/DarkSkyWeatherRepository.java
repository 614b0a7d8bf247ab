/*
 * Builds weather collections from DarkSky forecasts for a location, using a key kept in the
 * preferences store. fetchWeather checks the key, sends one request with the location's
 * coordinates and the device language, and maps the current block and then each hourly block to
 * time points. scheduleDownload reuses fetchWeather as a test of a key and saves the key only
 * after that fetch succeeds. getKey2 reads the stored DarkSky key and getWeatherSource names
 * DarkSky.
 */
package app.weather.repository;

import app.rx.extensions.ExtensionsKt;
import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import app.weather.dto.DarkSkyDataDto;
import app.weather.dto.DarkSkyDto;
import app.weather.mapper.DarkSkyMapper;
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
import java.util.Locale;

/**
 * DarkSky forecasts with the user's key: the current conditions and the hourly points.
 */
public final class DarkSkyWeatherRepository extends BaseWeatherRepository {
    public final WeatherApi weatherApi;
    public final DarkSkyMapper darkSkyMapper;
    public final PreferencesStore preferencesDataStore;

    public DarkSkyWeatherRepository(WeatherTimeCache timeDataSource, WeatherCacheManager weatherCacheDataStore, WeatherApi weatherApi, DarkSkyMapper darkSkyMapper, PreferencesStore preferencesDataStore) {
        super(weatherCacheDataStore, timeDataSource);
        this.weatherApi = weatherApi;
        this.darkSkyMapper = darkSkyMapper;
        this.preferencesDataStore = preferencesDataStore;
    }

    /**
     * A missing key fails with EmptyWeatherKeyException before any request. Summaries come in the
     * device language; the collection expires after 30 minutes.
     */
    @Override
    public Single<WeatherCollection> fetchWeather(Location2 location, String key) {
        // Blank counts as missing: a key of only spaces trims to empty and fails the same way. The
        // failure comes back as an error Single, not a thrown exception, so callers see it on the
        // error path.
        if (key == null || key.trim().isEmpty()) {
            return Single.error(new EmptyWeatherKeyException("DarkSky key is empty"));
        }
        // Read once and used both for the request and for every mapped point, so one call never
        // mixes languages.
        String language = Locale.getDefault().getLanguage();
        return ExtensionsKt.mapCommunicateException(weatherApi.fetchDarkSkyForecast(key, location.geoCoordinates.lat, location.geoCoordinates.lng, language))
                .map((DarkSkyDto dto) -> {
                    List<WeatherTimePoint> points = new ArrayList<>();
                    // The current block goes first, so when it is present it is element 0 and the
                    // hourly points follow. With neither block the collection is empty, not an
                    // error.
                    if (dto.getCurrently() != null) {
                        points.add(darkSkyMapper.mapToWeatherPoint(dto.getCurrently(), language));
                    }
                    if (dto.getHourly() != null && dto.getHourly().getData() != null) {
                        for (DarkSkyDataDto data : dto.getHourly().getData()) {
                            points.add(darkSkyMapper.mapToWeatherPoint(data, language));
                        }
                    }
                    // One clock read serves both stamps, so the expiry is exactly 1800000 ms after
                    // the fetch time: fetched at 1000 ms, it expires at 1801000 ms.
                    long now = System.currentTimeMillis();
                    return new WeatherCollection(points, location.id, WeatherSource.DarkSky, now, now + 1800000L);
                });
    }

    @Override
    public Single<Optional<String>> getKey2() {
        return preferencesDataStore.getDarkSkyKey();
    }

    @Override
    public WeatherSource getWeatherSource() {
        return WeatherSource.DarkSky;
    }

    /**
     * Keeps the key only once a forecast was had with it, for the location or, without one, for
     * DEFAULT_LOCATION.
     */
    @Override
    public Completable scheduleDownload(Location2 location, String key) {
        // ignoreElement drops the collection, and andThen subscribes to the save only after the
        // fetch completes. A blank key or a failed request ends this Completable with that error
        // before the save starts.
        return fetchWeather(location != null ? location : DEFAULT_LOCATION, key).ignoreElement()
                .andThen(preferencesDataStore.saveDarkSkyKey(key));
    }
}
