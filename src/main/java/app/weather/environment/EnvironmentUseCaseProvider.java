/*
 * Dependency-injection factory for EnvironmentUseCase. It holds one javax.inject Provider per
 * constructor argument and, on each get, asks every provider for its instance and builds a new use
 * case from them. It keeps no instance of its own, so any sharing depends on what the wrapped
 * providers return.
 */
package app.weather.environment;

import app.weather.wallpaper.presentation.MoonInfoUseCase;
import app.weather.wallpaper.presentation.SunStateUseCase;
import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class EnvironmentUseCaseProvider implements Provider {
    public final Provider<MoonInfoUseCase> moonInfoUseCaseProvider;
    public final Provider<SunStateUseCase> sunInfoUseCaseProvider;
    public final Provider<WeatherPointUseCase> weatherPointUseCaseProvider;
    public final Provider<WeatherTimeCache> timeDataStoreProvider;

    public EnvironmentUseCaseProvider(Provider<MoonInfoUseCase> moonInfoUseCaseProvider, Provider<SunStateUseCase> sunInfoUseCaseProvider, Provider<WeatherPointUseCase> weatherPointUseCaseProvider, Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.moonInfoUseCaseProvider = moonInfoUseCaseProvider;
        this.sunInfoUseCaseProvider = sunInfoUseCaseProvider;
        this.weatherPointUseCaseProvider = weatherPointUseCaseProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public Object get() {
        MoonInfoUseCase moonInfoUseCase = this.moonInfoUseCaseProvider.get();
        SunStateUseCase sunStateUseCase = this.sunInfoUseCaseProvider.get();
        WeatherPointUseCase weatherPointUseCase = this.weatherPointUseCaseProvider.get();
        WeatherTimeCache weatherTimeCache = this.timeDataStoreProvider.get();
        return new EnvironmentUseCase(moonInfoUseCase, sunStateUseCase, weatherPointUseCase, weatherTimeCache);
    }
}
