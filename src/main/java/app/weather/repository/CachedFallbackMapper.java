package app.weather.repository;

import com.annimon.stream.Optional;
import io.reactivex.Single;
import weather.model.WeatherCollection;

/**
 * When a download fails, the cached collection (even an expired one) is served instead; with none
 * cached the error goes on.
 */
public final class CachedFallbackMapper<T, R> implements io.reactivex.functions.Function<Throwable, Single<WeatherCollection>> {
    public final WeatherRepository repository;
    public final Optional<WeatherCollection> cachedCollection;

    public CachedFallbackMapper(WeatherRepository repository, Optional<WeatherCollection> cachedCollection) {
        this.repository = repository;
        this.cachedCollection = cachedCollection;
    }

    @Override
    public Single<WeatherCollection> apply(Throwable error) {
        return cachedCollection.isPresent() ? Single.just(cachedCollection.get()) : Single.error(error);
    }
}
