/*
 * Loads the forecast collection for a location from the weather source the preferences currently
 * hold. loadCollection reads the source stream once, then asks the repository for that source's
 * weather at the location.
 */
package app.weather.environment;

import app.weather.cache.store.PreferencesStore;
import app.weather.repository.WeatherRepository;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Location2;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;

public final class WeatherCollectionLoader {
    public final PreferencesStore preferencesDataStore;
    public final WeatherRepository weatherCollectionRepository;

    public WeatherCollectionLoader(final PreferencesStore preferencesStore, final WeatherRepository weatherRepository) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesDataStore");
        Intrinsics.checkNotNullParameter(weatherRepository, "weatherCollectionRepository");
        this.preferencesDataStore = preferencesStore;
        this.weatherCollectionRepository = weatherRepository;
    }

    public final Single<WeatherCollection> loadCollection(final Location2 location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // firstOrError takes only the first emitted source, so later preference changes do not
        // reload this Single. A stream that completes without a value makes the Single fail with
        // NoSuchElementException.
        Single<WeatherCollection> q = this.preferencesDataStore.observeWeatherSources().firstOrError().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                WeatherSource weatherSource = (WeatherSource) obj;
                Intrinsics.checkNotNullParameter(weatherSource, "it");
                WeatherRepository weatherRepository = weatherCollectionRepository;
                Location2 location2 = location;
                WeatherSource defaultSource = WeatherRepository.DEFAULT_WEATHER_SOURCE;
                // The location is captured from the enclosing method, and the third argument is
                // fixed at true on this path.
                return weatherRepository.loadWeather(weatherSource, location2, true);
            }
        });
        Intrinsics.checkNotNullExpressionValue(q, "preferencesDataStore.get…ollection(it, location) }");
        return q;
    }
}
