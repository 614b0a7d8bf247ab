/*
 * Contract for reading and writing persisted preferences as RxJava types: save methods return
 * Completables, observe methods return Observables, and the two key getters return a Single of an
 * Optional that may be empty. WeatherTimeCache subscribes to observeCacheEnabled and
 * observeGeneralSettings in its constructor, and DelayedRefreshCallable writes through
 * saveCacheTime.
 */
package app.weather.cache.store;

import com.annimon.stream.Optional;
import com.annimon.stream.OptionalLong;
import app.weather.dto.LocationInfoDto;
import app.weather.dto.LocationTimeZonesDto;
import app.weather.dto.LocationsAirportsDto;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import weather.model.WeatherSource;
import app.weather.model.units.PressureUnit;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;

public interface PreferencesStore {

    /* Updates */

    Completable saveLocation(TemperatureUnit entity);

    Completable saveUnits(LocationsAirportsDto locationsAirports);

    Completable saveSettings(LocationTimeZonesDto timeZones);

    Completable saveDetails(SpeedUnit value);

    Completable saveCurrentWeather(PressureUnit value);

    Completable saveLocations(LocationInfoDto locations);

    Completable saveWeatherSource(WeatherSource value);

    Completable saveDarkSkyKey(String value);

    Completable saveOpenWeatherMapKey(String value);

    /**
     * Receives the minute-rounded offset from DelayedRefreshCallable, which may be negative; that
     * caller invokes it only when the offset differs from WeatherTimeCache.offsetMillis.
     */
    Completable saveCacheTime(long time);

    /* Reads */

    Observable<LocationTimeZonesDto> observeSettings();

    Observable<Optional<TemperatureUnit>> observeWeatherLocation();

    Observable<Optional<SpeedUnit>> observeForecasts();

    Observable<Optional<PressureUnit>> observeCachedWeather();

    Observable<WeatherSource> observeWeatherSources();

    /**
     * Each emitted value flows through ApplyFlagFunction into WeatherTimeCache.cacheEnabled.
     */
    Observable<Boolean> observeCacheEnabled();

    Observable<Boolean> observeNotificationsEnabled();

    Observable<LocationsAirportsDto> observeUnits();

    Observable<OptionalLong> observeGeneralSettings();

    Observable<LocationInfoDto> observeLocations();

    Single<Optional<String>> getOpenWeatherMapKey();

    Single<Optional<String>> getDarkSkyKey();

}
