/*
 * Creates a new WeatherSourcesSettings on every get call from a PreferencesStore and a
 * WeatherCollectionDependencies pulled from two injected providers. If either provider yields
 * null, the WeatherSourcesSettings constructor throws. The constructor takes the store provider
 * first, the same order the settings constructor uses.
 */
package app.weather.sources;

import app.weather.cache.store.PreferencesStore;
import app.weather.environment.WeatherCollectionDependencies;
import javax.inject.Provider;

public final class WeatherSourcesSettingsProvider implements Provider {
    public final Provider<WeatherCollectionDependencies> selectCurrentWeatherSourceUseCaseProvider;
    public final Provider<PreferencesStore> preferencesDataStoreProvider;

    public WeatherSourcesSettingsProvider(Provider<PreferencesStore> preferencesDataStoreProvider, Provider<WeatherCollectionDependencies> selectCurrentWeatherSourceUseCaseProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.selectCurrentWeatherSourceUseCaseProvider = selectCurrentWeatherSourceUseCaseProvider;
    }

    @Override
    public Object get() {
        return new WeatherSourcesSettings((PreferencesStore) this.preferencesDataStoreProvider.get(), (WeatherCollectionDependencies) this.selectCurrentWeatherSourceUseCaseProvider.get());
    }
}
