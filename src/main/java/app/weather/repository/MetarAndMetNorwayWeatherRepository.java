/*
 * Combines the METAR source and the Met Norway repository into one weather source. fetchWeather
 * and getWeather each run the matching call on both sources, wrap each outcome in an Exceptional
 * and zip them into a pair with METAR first. The pair then goes to the merger, tagged
 * MetarAndMetNorway. getWeather also passes the merged collection to the cache store, while
 * scheduleDownload and getKey2 return fixed results.
 */
package app.weather.repository;

import app.rx.extensions.ExtensionsKt;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.mapper.WeatherCollectionMerger;
import com.velvazo.client.clean.domain.error.CommunicationException;
import com.annimon.stream.Exceptional;
import com.annimon.stream.Optional;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

public final class MetarAndMetNorwayWeatherRepository extends BaseWeatherRepository {
    /**
     * Kept here as well as passed to the base class, because getWeather writes the merged
     * collection to it.
     */
    public final WeatherCacheManager weatherCacheDataStore;

    public final MetarWeatherDataSource metarWeatherRepository;

    public final MetNorwayWeatherRepository metNorwayWeatherRepository;

    /**
     * Receives both outcomes, successful or failed, and builds the combined result from them.
     */
    public final WeatherCollectionMerger collectionsCombiner;

    public MetarAndMetNorwayWeatherRepository(WeatherTimeCache timeDataSource, WeatherCacheManager weatherCacheDataStore, MetarWeatherDataSource metarWeatherRepository, MetNorwayWeatherRepository metNorwayWeatherRepository, WeatherCollectionMerger metarAndMetNorwayWeatherCollectionsCombiner) {
        super(weatherCacheDataStore, timeDataSource);
        Intrinsics.checkNotNullParameter(timeDataSource, "timeDataSource");
        Intrinsics.checkNotNullParameter(weatherCacheDataStore, "weatherCacheDataStore");
        Intrinsics.checkNotNullParameter(metarWeatherRepository, "metarWeatherRepository");
        Intrinsics.checkNotNullParameter(metNorwayWeatherRepository, "metNorwayWeatherRepository");
        Intrinsics.checkNotNullParameter(metarAndMetNorwayWeatherCollectionsCombiner, "metarAndMetNorwayWeatherCollectionsCombiner");
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.metarWeatherRepository = metarWeatherRepository;
        this.metNorwayWeatherRepository = metNorwayWeatherRepository;
        this.collectionsCombiner = metarAndMetNorwayWeatherCollectionsCombiner;
    }

    @Override
    public Completable scheduleDownload(final Location2 location, final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Completes at once; no download is scheduled for the combined source.
        final Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Single<WeatherCollection> fetchWeather(final Location2 location, final String key) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Each source fetches and stores its own data. Wrapping each result in Exceptional lets
        // the pair carry a failed outcome as a value for the merger to handle.
        final Single<WeatherCollection> single = ExtensionsKt.zipToPair(ExtensionsKt.wrapIntoExceptional(this.metarWeatherRepository.fetchAndStoreWeather(location)), ExtensionsKt.wrapIntoExceptional(this.metNorwayWeatherRepository.fetchAndStoreWeather(location))).map(new Function<Pair<Exceptional<WeatherCollection>, Exceptional<WeatherCollection>>, WeatherCollection>() {
            @Override
            public WeatherCollection apply(final Pair<Exceptional<WeatherCollection>, Exceptional<WeatherCollection>> pair) throws CommunicationException {
                Intrinsics.checkNotNullParameter(pair, "pair");
                // The merger may throw CommunicationException, which ends the Single in error.
                return MetarAndMetNorwayWeatherRepository.this.collectionsCombiner.merge(pair.getFirst(), pair.getSecond(), WeatherSource.MetarAndMetNorway);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Singles.zipToPair(\n     \u2026      )\n                }");
        return single;
    }

    @Override
    public Single<Optional<String>> getKey2() {
        // Always emits an empty Optional.
        final Optional empty = Optional.empty();
        final SingleJust<Optional<String>> just = new SingleJust<Optional<String>>(empty);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(Optional.empty())");
        return just;
    }

    @Override
    public Single<WeatherCollection> getWeather(final Location2 location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Reads through each source's getWeather rather than fetchAndStoreWeather, with the same
        // wrapping, pairing and merging as fetchWeather.
        final Single<WeatherCollection> single = ExtensionsKt.zipToPair(ExtensionsKt.wrapIntoExceptional(this.metarWeatherRepository.getWeather(location)), ExtensionsKt.wrapIntoExceptional(this.metNorwayWeatherRepository.getWeather(location))).map(new Function<Pair<Exceptional<WeatherCollection>, Exceptional<WeatherCollection>>, WeatherCollection>() {
            @Override
            public WeatherCollection apply(final Pair<Exceptional<WeatherCollection>, Exceptional<WeatherCollection>> pair) throws CommunicationException {
                Intrinsics.checkNotNullParameter(pair, "pair");
                return MetarAndMetNorwayWeatherRepository.this.collectionsCombiner.merge(pair.getFirst(), pair.getSecond(), WeatherSource.MetarAndMetNorway);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Singles.zipToPair(\n     \u2026      )\n                }");
        // The merged collection is handed to saveWeatherCollection through executeCompletable, and
        // the Single returned to the caller comes from that helper.
        return ExtensionsKt.executeCompletable(single, new Function1<WeatherCollection, Completable>() {
            @Override
            public Completable invoke(final WeatherCollection weatherCollection) {
                final WeatherCacheManager weatherCacheDataStore = MetarAndMetNorwayWeatherRepository.this.weatherCacheDataStore;
                Intrinsics.checkNotNullExpressionValue(weatherCollection, "it");
                return weatherCacheDataStore.saveWeatherCollection(weatherCollection);
            }
        });
    }

    @Override
    public WeatherSource getWeatherSource() {
        return WeatherSource.MetarAndMetNorway;
    }
}
