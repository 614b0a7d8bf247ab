package app.weather.environment;

import app.location.update.LocationsObserver;

import app.weather.timezone.CurrentTimeZoneUseCase;

/**
 * get() builds a new WeatherUseCaseHolder each call from all four providers, in constructor order;
 * nothing is cached here.
 */
public final class WeatherUseCaseHolderFactory implements n.a.a {
    public final n.a.a<HourStepper> hourlyEnvironmentUseCaseProvider;
    public final n.a.a<CurrentWeatherCollectionUseCase> currentWeatherCollectionUseCaseProvider;
    public final n.a.a<LocationsObserver> locationUseCaseProvider;
    public final n.a.a<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider;

    public WeatherUseCaseHolderFactory(n.a.a<HourStepper> hourlyEnvironmentUseCaseProvider,
            n.a.a<CurrentWeatherCollectionUseCase> currentWeatherCollectionUseCaseProvider,
            n.a.a<LocationsObserver> locationUseCaseProvider,
            n.a.a<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider) {
        this.hourlyEnvironmentUseCaseProvider = hourlyEnvironmentUseCaseProvider;
        this.currentWeatherCollectionUseCaseProvider = currentWeatherCollectionUseCaseProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
        this.currentTimeZoneUseCaseProvider = currentTimeZoneUseCaseProvider;
    }

    @Override
    public Object get() {
        // Providers are read on every get(), so whether a dependency is shared depends on what its
        // provider returns.
        HourStepper getHourlyEnvironmentUseCase = hourlyEnvironmentUseCaseProvider.get();
        CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase = currentWeatherCollectionUseCaseProvider.get();
        LocationsObserver getLocationUseCase = locationUseCaseProvider.get();
        CurrentTimeZoneUseCase currentTimeZoneUseCase = currentTimeZoneUseCaseProvider.get();
        return new WeatherUseCaseHolder(getHourlyEnvironmentUseCase, getCurrentWeatherCollectionUseCase,
                getLocationUseCase, currentTimeZoneUseCase);
    }
}
