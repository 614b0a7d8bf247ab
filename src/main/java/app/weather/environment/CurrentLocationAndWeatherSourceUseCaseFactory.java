/*
 * Provider that builds a CurrentLocationAndWeatherSourceUseCase from the location observer
 * provider and the preferences store provider. Nothing is cached here: each get() asks both
 * providers again and constructs a new use case, and a null from either provider fails in the use
 * case's constructor.
 */
package app.weather.environment;

import app.location.update.LocationsObserver;
import app.weather.cache.store.PreferencesStore;
import javax.inject.Provider;

public final class CurrentLocationAndWeatherSourceUseCaseFactory implements Provider<CurrentLocationAndWeatherSourceUseCase> {
    public final Provider<LocationsObserver> locationUseCaseProvider;
    public final Provider<PreferencesStore> preferencesDataStoreProvider;

    public CurrentLocationAndWeatherSourceUseCaseFactory(final Provider<LocationsObserver> locationUseCaseProvider, final Provider<PreferencesStore> preferencesDataStoreProvider) {
        this.locationUseCaseProvider = locationUseCaseProvider;
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    }

    @Override
    public CurrentLocationAndWeatherSourceUseCase get() {
        return new CurrentLocationAndWeatherSourceUseCase(locationUseCaseProvider.get(), preferencesDataStoreProvider.get());
    }
}
