/*
 * Chooses how a WeatherCache.Key loads weather from a repository, and serves as a flatMap step in
 * RxJava.
 */
package app.weather.cache.loader;

import app.weather.repository.BaseWeatherRepository;
import io.reactivex.functions.Function;

public final class ExpiryLoader<T, R> implements Function {
    public final WeatherCache.Key key;

    public ExpiryLoader(WeatherCache.Key key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object value) {
        // The upstream value must be a BaseWeatherRepository, or the cast throws
        // ClassCastException.
        BaseWeatherRepository repository = (BaseWeatherRepository) value;
        // When onlyExpired is true this calls getWeather, and when it is false it calls
        // fetchAndStoreWeather, both for key.location.
        return this.key.onlyExpired?repository.getWeather(this.key.location):repository.fetchAndStoreWeather(this.key.location);
    }
}
