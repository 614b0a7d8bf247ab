/*
 * Provider that creates a WeatherCollectionDependencies from the repository provider and the
 * location observer provider. Each get() queries both providers again and returns a new holder,
 * whose constructor throws if either provider returns null.
 */
package app.weather.environment;

import app.location.update.LocationsObserver;
import app.weather.repository.WeatherRepository;
import javax.inject.Provider;

public final class WeatherCollectionDependenciesFactory implements Provider<WeatherCollectionDependencies> {
    public final Provider<WeatherRepository> weatherCollectionRepositoryProvider;
    public final Provider<LocationsObserver> locationUseCaseProvider;

    public WeatherCollectionDependenciesFactory(final Provider<WeatherRepository> weatherCollectionRepositoryProvider, final Provider<LocationsObserver> locationUseCaseProvider) {
        this.weatherCollectionRepositoryProvider = weatherCollectionRepositoryProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }

    @Override
    public WeatherCollectionDependencies get() {
        return new WeatherCollectionDependencies(weatherCollectionRepositoryProvider.get(), locationUseCaseProvider.get());
    }
}
