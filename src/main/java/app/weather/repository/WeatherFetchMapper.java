package app.weather.repository;

import io.reactivex.Single;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

/**
 * On each tick, loads the weather of the location and source: the cached collection while it has
 * not expired, a download otherwise.
 */
public final class WeatherFetchMapper<T, R> implements io.reactivex.functions.Function<Long, Single<WeatherCollection>> {
    public final WeatherRepository repository;
    public final WeatherSource weatherSource;
    public final Location2 location;

    public WeatherFetchMapper(WeatherRepository repository, WeatherSource weatherSource, Location2 location) {
        this.repository = repository;
        this.weatherSource = weatherSource;
        this.location = location;
    }

    @Override
    public Single<WeatherCollection> apply(Long tick) {
        return repository.loadWeather(weatherSource, location, false);
    }
}
