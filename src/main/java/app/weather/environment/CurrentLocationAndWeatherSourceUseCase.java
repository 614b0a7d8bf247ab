/*
 * Combines the latest current location, which may be empty, with the latest selected weather
 * source into one stream of pairs, the same pair type that DownloadWeatherFunction takes. The
 * constructor rejects null dependencies. The single method wires the two upstream streams together
 * on each call, so every subscriber gets its own upstream subscriptions.
 */
package app.weather.environment;

import weather.model.Location2;
import weather.model.WeatherSource;
import app.location.update.LocationsObserver;
import app.weather.cache.store.PreferencesStore;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.annimon.stream.Optional;

public final class CurrentLocationAndWeatherSourceUseCase {
    public final LocationsObserver locationUseCase;
    public final PreferencesStore preferencesDataStore;

    public CurrentLocationAndWeatherSourceUseCase(final LocationsObserver getLocationUseCase, final PreferencesStore preferencesDataStore) {
        Intrinsics.checkNotNullParameter(getLocationUseCase, "getLocationUseCase");
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        locationUseCase = getLocationUseCase;
        this.preferencesDataStore = preferencesDataStore;
    }

    public final Observable<Pair<Optional<Location2>, WeatherSource>> observeLocationAndWeatherSource() {
        // combineLatest emits nothing until both the location stream and the source stream have
        // emitted once. After that, a change on either side emits a new pair holding the other
        // side's last value.
        Observable<Pair<Optional<Location2>, WeatherSource>> observable = Observable.combineLatest(locationUseCase.observeLocation(), preferencesDataStore.observeWeatherSources(), new BiFunction<Optional<Location2>, WeatherSource, Pair<Optional<Location2>, WeatherSource>>() {
            @Override
            public final Pair<Optional<Location2>, WeatherSource> apply(final Optional<Location2> optionalLocation, final WeatherSource weatherSource) {
                return new Pair<Optional<Location2>, WeatherSource>(optionalLocation, weatherSource);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.combineLatest…eFunction(t1, t2) }\n    )");
        return observable;
    }
}
