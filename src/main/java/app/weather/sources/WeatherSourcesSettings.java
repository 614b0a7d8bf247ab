/*
 * Holder, passed into WeatherSourcePresenter by PresenterProvider, that carries a PreferencesStore
 * and a WeatherCollectionDependencies. The constructor throws if either is null, so both final
 * fields are set on every instance, and the class adds no behaviour of its own.
 */
package app.weather.sources;

import app.weather.cache.store.PreferencesStore;
import app.weather.environment.WeatherCollectionDependencies;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherSourcesSettings {
    public final PreferencesStore preferencesDataStore;
    public final WeatherCollectionDependencies selectCurrentWeatherSourceUseCase;

    public WeatherSourcesSettings(PreferencesStore preferencesDataStore, WeatherCollectionDependencies selectCurrentWeatherSourceUseCase) {
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        Intrinsics.checkNotNullParameter(selectCurrentWeatherSourceUseCase, "selectCurrentWeatherSourceUseCase");
        this.preferencesDataStore = preferencesDataStore;
        this.selectCurrentWeatherSourceUseCase = selectCurrentWeatherSourceUseCase;
    }
}
