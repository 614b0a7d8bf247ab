/*
 * Turns the stream of location and weather source pairs into a stream of optional weather
 * collections, keeping the cache in view while a background loop refetches.
 * observeCurrentWeatherCollection switches to observeWeatherCollectionForLocation for each pair
 * with a location, and to a single empty Optional otherwise. The per-location stream reads the
 * cache store for that location id and source. As a side effect of the same subscription, it also
 * runs a fetch every 30 seconds through the repository's mappers. Nothing here subscribes on its
 * own: all work starts with the caller's subscription and stops when it is disposed.
 */
package app.weather.environment;

import java.util.concurrent.TimeUnit;

import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;
import app.flow.ResultObservableTransformer;
import app.weather.repository.EmptyKeyCheckMapper;
import app.weather.repository.FirstValueCombiner;
import app.weather.repository.WeatherFetchMapper;
import app.weather.repository.WeatherRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.location.airports.ErrorLogger;
import com.annimon.stream.Optional;

public final class CurrentWeatherCollectionUseCase {
    public final CurrentLocationAndWeatherSourceUseCase currentLocationAndWeatherSourceUseCase;
    public final WeatherRepository weatherCollectionRepository;

    public CurrentWeatherCollectionUseCase(final CurrentLocationAndWeatherSourceUseCase getCurrentLocationAndWeatherSourceUseCase, final WeatherRepository weatherCollectionRepository) {
        Intrinsics.checkNotNullParameter(getCurrentLocationAndWeatherSourceUseCase, "getCurrentLocationAndWeatherSourceUseCase");
        Intrinsics.checkNotNullParameter(weatherCollectionRepository, "weatherCollectionRepository");
        currentLocationAndWeatherSourceUseCase = getCurrentLocationAndWeatherSourceUseCase;
        this.weatherCollectionRepository = weatherCollectionRepository;
    }

    public final Observable<Optional<WeatherCollection>> observeCurrentWeatherCollection() {
        // switchMap disposes the previous inner stream when a new pair arrives. Moving to another
        // location or source therefore stops the old cache subscription and its refetch loop
        // before the new ones start.
        Observable<Optional<WeatherCollection>> observable = currentLocationAndWeatherSourceUseCase.observeLocationAndWeatherSource().switchMap(new Function<Pair<Optional<Location2>, WeatherSource>, Observable<Optional<WeatherCollection>>>() {
            @Override
            public Observable<Optional<WeatherCollection>> apply(final Pair<Optional<Location2>, WeatherSource> $dstr$location$weatherSource) {
                Intrinsics.checkNotNullParameter($dstr$location$weatherSource, "<name for destructuring parameter 0>");
                Optional<Location2> location = $dstr$location$weatherSource.getFirst();
                WeatherSource weatherSource = $dstr$location$weatherSource.getSecond();
                Observable o_2Var;
                // A present location leads to the cache-and-fetch stream for that location and
                // source. An empty location leads to a single empty Optional.
                if (location.isPresent()) {
                    CurrentWeatherCollectionUseCase $tmp0 = CurrentWeatherCollectionUseCase.this;
                    Location2 location2 = location.get();
                    Intrinsics.checkNotNullExpressionValue(location2, "location.get()");
                    o_2Var = $tmp0.observeWeatherCollectionForLocation(weatherSource, location2);
                } else {
                    // The single empty Optional completes the inner stream at once, while the
                    // outer stream stays open and waits for the next pair.
                    Optional empty = Optional.empty();
                    Observable justEmpty = Observable.just(empty);
                    Intrinsics.checkNotNullExpressionValue(justEmpty, "Observable.just(Optional.empty())");
                    o_2Var = justEmpty;
                }
                return o_2Var;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "getCurrentLocationAndWea…      }\n                }");
        return observable;
    }

    public final Observable<Optional<WeatherCollection>> observeWeatherCollectionForLocation(final WeatherSource weatherSource, final Location2 location) {
        Intrinsics.checkNotNullParameter(weatherSource, "weatherSource");
        Intrinsics.checkNotNullParameter(location, "location");
        WeatherRepository weatherRepository = weatherCollectionRepository;
        Intrinsics.checkNotNullParameter(weatherSource, "weatherSource");
        Intrinsics.checkNotNullParameter(location, "location");
        // Reads the cache by location id plus source. The output emits whenever this stream does,
        // once the trigger below has its start value.
        final Observable cachedWeather = weatherRepository.weatherCacheDataStore.observeWeather(location.id, weatherSource);
        // refetch every 30 seconds
        Observable<Long> interval = Observable.interval(0L, 30000L, TimeUnit.MILLISECONDS, Schedulers.computation());
        // Each tick, including the immediate one at 0 ms, becomes a Single from
        // WeatherFetchMapper. flatMapSingle subscribes to each without waiting, so a fetch lasting
        // over 30 seconds overlaps the next one.
        Observable fetches = interval.flatMapSingle(new WeatherFetchMapper<>(weatherRepository, weatherSource, location));
        Observable loggedFetches = fetches.doOnError(ErrorLogger.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(loggedFetches, "Observable.interval(0L, …oOnError { Logger.e(it) }");
        Intrinsics.checkNotNullParameter(loggedFetches, "$this$wrapIntoExceptional");
        final Observable exceptional = loggedFetches.compose(ResultObservableTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(exceptional, "compose(Observables.wrapIntoExceptional())");
        final EmptyKeyCheckMapper fetchFilter = new EmptyKeyCheckMapper<>(weatherRepository);
        final Completable fetch = exceptional.flatMapCompletable(fetchFilter).doOnError(ErrorLogger.INSTANCE);
        // The fetch chain can end by completing, or by an error that has been logged and turned
        // into completion here. Either way, the never-ending stream then keeps the trigger open.
        // It emits no items, so fetch results never pass through this stream. An error also stops
        // the interval, so no further refetch runs for this pair until a new subscription.
        final Observable<Object> emptyFallback = fetch.onErrorComplete().andThen(io.reactivex.internal.operators.observable.ObservableNever.INSTANCE);
        // startWith gives the trigger exactly one value at subscription. That lets combineLatest
        // emit as soon as the cache emits, instead of waiting on a fetch.
        Observable<Object> triggers = emptyFallback.startWith(new Object());
        Intrinsics.checkNotNullExpressionValue(triggers, "Observable.interval(0L, …        .startWith(Any())");
        final Observable<Optional<WeatherCollection>> observable = Observable.combineLatest(cachedWeather, triggers, new FirstValueCombiner<>());
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.combineLatest…eFunction(t1, t2) }\n    )");
        return observable;
    }
}
