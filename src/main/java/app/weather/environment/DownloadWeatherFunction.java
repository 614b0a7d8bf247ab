/*
 * Function that turns one location and weather source pair into a Completable download. With a
 * location present, it builds a cache key from the source, the location and false. It then takes
 * the first value the repository's download cache yields for that key, maps it through
 * ExceptionalResultMapper and discards the value, completing on success. Without a location it
 * fails at once.
 */
package app.weather.environment;

import weather.model.Location2;
import weather.model.WeatherSource;
import app.weather.repository.ExceptionalResultMapper;
import app.weather.repository.WeatherRepository;
import app.weather.cache.loader.WeatherCache;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.annimon.stream.Optional;

public final class DownloadWeatherFunction<T, R> implements Function<Pair<Optional<Location2>, WeatherSource>, Completable> {
    public final CurrentWeatherCollectionDependencies dependencies;

    public DownloadWeatherFunction(final CurrentWeatherCollectionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Completable apply(final Pair<Optional<Location2>, WeatherSource> $dstr$location$weatherSource) {
        Intrinsics.checkNotNullParameter($dstr$location$weatherSource, "<name for destructuring parameter 0>");
        Optional<Location2> location = $dstr$location$weatherSource.getFirst();
        WeatherSource weatherSource = $dstr$location$weatherSource.getSecond();
        Completable completable;
        if (location.isPresent()) {
            WeatherRepository weatherRepository = dependencies.weatherCollectionRepository;
            Location2 location2 = location.get();
            Intrinsics.checkNotNullExpressionValue(location2, "location.get()");
            Intrinsics.checkNotNullParameter(weatherSource, "weatherSource");
            Intrinsics.checkNotNullParameter(location2, "location");
            WeatherCache downloadWeatherJobExecutor = weatherRepository.downloadWeatherJobExecutor;
            WeatherCache.Key key = new WeatherCache.Key(weatherSource, location2, false);
            Intrinsics.checkNotNullParameter(key, "key");
            // firstOrError fails with NoSuchElementException if the keyed stream completes without
            // a value. Otherwise only its first value is used, and later values are ignored.
            Single firstOrError = downloadWeatherJobExecutor.cache.getOrCreate(key).firstOrError();
            Intrinsics.checkNotNullExpressionValue(firstOrError, "executor.executeJob(key).firstOrError()");
            // ignoreElement keeps only the outcome: an exception thrown by the mapper surfaces as
            // the Completable's error, while a mapped value is dropped.
            completable = firstOrError.map(ExceptionalResultMapper.INSTANCE).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(completable, "downloadWeatherJobExecut…         .ignoreElement()");
        } else {
            // An empty location is an error, not a silent completion, so a chain using this
            // function sees the failure.
            completable = Completable.error(new IllegalStateException("Current location is empty!"));
        }
        return completable;
    }
}
