/*
 * Injection factory that builds a new HourStepper on every get, pulling the environment use case
 * and the time cache from their providers at that moment.
 */
package app.weather.environment;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class HourStepperProvider implements Provider {
    public final Provider<EnvironmentUseCase> environmentUseCaseProvider;
    public final Provider<WeatherTimeCache> timeDataStoreProvider;

    public HourStepperProvider(Provider<EnvironmentUseCase> environmentUseCaseProvider, Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.environmentUseCaseProvider = environmentUseCaseProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public Object get() {
        EnvironmentUseCase environmentUseCase = this.environmentUseCaseProvider.get();
        WeatherTimeCache weatherTimeCache = this.timeDataStoreProvider.get();
        return new HourStepper(environmentUseCase, weatherTimeCache);
    }
}
