package app.weather.environment;

import weather.model.Location2;
import weather.model.WeatherSource;
import app.weather.repository.WeatherRepository;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.rx.extensions.ExtensionsKt;
import com.annimon.stream.Optional;

/**
 * Turns a possibly empty location into one Completable: the source's repository, its scheduleDownload
 * call, and saveWeatherSource for the same source. The key and source are fixed when the function
 * is built.
 */
public final class WeatherFetchFunction<T, R> implements Function<Optional<Location2>, Completable> {
    public final WeatherCollectionDependencies dependencies;
    public final WeatherSource weatherSource;
    public final String key;

    public WeatherFetchFunction(final WeatherCollectionDependencies dependencies, final WeatherSource weatherSource, final String key) {
        this.dependencies = dependencies;
        this.weatherSource = weatherSource;
        this.key = key;
    }

    @Override
    public final Completable apply(final Optional<Location2> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WeatherRepository weatherRepository = dependencies.weatherCollectionRepository;
        WeatherSource weatherSource = this.weatherSource;
        // An empty location reaches scheduleDownload as null; nothing in this function rejects it.
        Location2 location = (Location2) ExtensionsKt.unwrapOrNull(it);
        String key = this.key;
        Intrinsics.checkNotNullParameter(weatherSource, "source");
        Intrinsics.checkNotNullParameter(key, "key");
        Completable completable = weatherRepository.weatherProviderRepositoryFactory.repositoryFor(weatherSource).scheduleDownload(location, key).andThen(weatherRepository.preferencesDataStore.saveWeatherSource(weatherSource));
        Intrinsics.checkNotNullExpressionValue(completable, "weatherProviderRepositor…setWeatherSource(source))");
        return completable;
    }
}
