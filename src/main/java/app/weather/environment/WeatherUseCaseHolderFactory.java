/*
 * Injection provider that builds a new WeatherUseCaseHolder on every get() from four providers,
 * one for each of the holder's dependencies.
 */
package app.weather.environment;

import app.location.update.LocationsObserver;

import app.weather.timezone.CurrentTimeZoneUseCase;

public final class WeatherUseCaseHolderFactory implements javax.inject.Provider {
    /**
     * Supplies the stepper that WeatherListMapper later reads from the holder to build hourly
     * points and environments.
     */
    public final javax.inject.Provider<HourStepper> hourlyEnvironmentUseCaseProvider;
    public final javax.inject.Provider<CurrentWeatherCollectionUseCase> currentWeatherCollectionUseCaseProvider;
    public final javax.inject.Provider<LocationsObserver> locationUseCaseProvider;
    /**
     * Supplies the location observer stored in the holder.
     */
    public final javax.inject.Provider<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider;

    public WeatherUseCaseHolderFactory(javax.inject.Provider<HourStepper> hourlyEnvironmentUseCaseProvider,
            javax.inject.Provider<CurrentWeatherCollectionUseCase> currentWeatherCollectionUseCaseProvider,
            javax.inject.Provider<LocationsObserver> locationUseCaseProvider,
            javax.inject.Provider<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider) {
        this.hourlyEnvironmentUseCaseProvider = hourlyEnvironmentUseCaseProvider;
        this.currentWeatherCollectionUseCaseProvider = currentWeatherCollectionUseCaseProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
        this.currentTimeZoneUseCaseProvider = currentTimeZoneUseCaseProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once, in the constructor's argument order, and its value is passed
        // straight to the holder.
        HourStepper getHourlyEnvironmentUseCase = hourlyEnvironmentUseCaseProvider.get();
        CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase = currentWeatherCollectionUseCaseProvider.get();
        LocationsObserver getLocationUseCase = locationUseCaseProvider.get();
        CurrentTimeZoneUseCase currentTimeZoneUseCase = currentTimeZoneUseCaseProvider.get();
        // Nothing is cached, so repeated calls give distinct holders; their dependencies are
        // shared only if the bound providers return shared instances.
        return new WeatherUseCaseHolder(getHourlyEnvironmentUseCase, getCurrentWeatherCollectionUseCase,
                getLocationUseCase, currentTimeZoneUseCase);
    }
}
