package app.weather.repository;

import com.annimon.stream.Exceptional;
import com.velvazo.client.clean.domain.error.EmptyWeatherKeyException;
import io.reactivex.Completable;

/**
 * A fetch that failed for want of an API key switches the weather source back to the default one;
 * any other result completes.
 */
public final class EmptyKeyCheckMapper<T, R> implements io.reactivex.functions.Function<Exceptional<?>, Completable> {
    public final WeatherRepository repository;

    public EmptyKeyCheckMapper(WeatherRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable apply(Exceptional<?> result) {
        return result.getException() instanceof EmptyWeatherKeyException
                ? repository.preferencesDataStore.saveWeatherSource(WeatherRepository.DEFAULT_WEATHER_SOURCE)
                : Completable.complete();
    }
}
