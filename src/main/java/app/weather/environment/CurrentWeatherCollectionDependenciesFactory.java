/*
 * Provider that assembles a CurrentWeatherCollectionDependencies from a use case provider and a
 * repository provider. Each get() calls both providers afresh and returns a new holder. Whether
 * the use case or repository inside are shared depends on what those providers return.
 */
package app.weather.environment;

import app.weather.repository.WeatherRepository;
import javax.inject.Provider;

public final class CurrentWeatherCollectionDependenciesFactory implements Provider<CurrentWeatherCollectionDependencies> {
    public final Provider<CurrentLocationAndWeatherSourceUseCase> useCaseProvider;
    public final Provider<WeatherRepository> weatherCollectionRepositoryProvider;

    public CurrentWeatherCollectionDependenciesFactory(final Provider<CurrentLocationAndWeatherSourceUseCase> useCaseProvider, final Provider<WeatherRepository> weatherCollectionRepositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.weatherCollectionRepositoryProvider = weatherCollectionRepositoryProvider;
    }

    @Override
    public CurrentWeatherCollectionDependencies get() {
        return new CurrentWeatherCollectionDependencies(useCaseProvider.get(), weatherCollectionRepositoryProvider.get());
    }
}
