/*
 * Provider for CurrentWeatherCollectionUseCase that pulls the location-and-source use case and the
 * weather repository from their providers on every get(). It builds a new use case from them, and
 * the use case's constructor rejects either value if it is null.
 */
package app.weather.environment;

import app.weather.repository.WeatherRepository;
import javax.inject.Provider;

public final class CurrentWeatherCollectionUseCaseFactory implements Provider<CurrentWeatherCollectionUseCase> {
    public final Provider<CurrentLocationAndWeatherSourceUseCase> useCaseProvider;
    public final Provider<WeatherRepository> weatherCollectionRepositoryProvider;

    public CurrentWeatherCollectionUseCaseFactory(final Provider<CurrentLocationAndWeatherSourceUseCase> useCaseProvider, final Provider<WeatherRepository> weatherCollectionRepositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.weatherCollectionRepositoryProvider = weatherCollectionRepositoryProvider;
    }

    @Override
    public CurrentWeatherCollectionUseCase get() {
        return new CurrentWeatherCollectionUseCase(useCaseProvider.get(), weatherCollectionRepositoryProvider.get());
    }
}
