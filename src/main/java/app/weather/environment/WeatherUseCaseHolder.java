/*
 * Immutable bundle of the hourly environment stepper, the current weather collection use case, a
 * location observer and the time zone use case, all fixed at construction. WeatherListMapper reads
 * getHourlyEnvironmentUseCase from it to build the per-hour environments.
 */
package app.weather.environment;

import app.location.update.LocationsObserver;

import app.weather.timezone.CurrentTimeZoneUseCase;

public final class WeatherUseCaseHolder {
    public final HourStepper getHourlyEnvironmentUseCase;
    public final CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase;
    public final LocationsObserver getLocationUseCase;
    /**
     * Resolves the zone from the observed location and falls back to the device default when no
     * location is present.
     */
    public final CurrentTimeZoneUseCase currentTimeZoneUseCase;

    public WeatherUseCaseHolder(HourStepper getHourlyEnvironmentUseCase,
            CurrentWeatherCollectionUseCase getCurrentWeatherCollectionUseCase,
            LocationsObserver getLocationUseCase,
            CurrentTimeZoneUseCase currentTimeZoneUseCase) {
        this.getHourlyEnvironmentUseCase = getHourlyEnvironmentUseCase;
        this.getCurrentWeatherCollectionUseCase = getCurrentWeatherCollectionUseCase;
        this.getLocationUseCase = getLocationUseCase;
        this.currentTimeZoneUseCase = currentTimeZoneUseCase;
    }
}
