/*
 * Injection provider that builds a new CurrentTimeZoneUseCase on every get(), pairing a
 * ResolveTimeZoneUseCase with the location observer whose emissions choose the zone.
 */
package app.weather.timezone;

import app.location.update.LocationsObserver;

public final class CurrentTimeZoneUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ResolveTimeZoneUseCase> timeZoneUseCaseProvider;
    public final javax.inject.Provider<LocationsObserver> locationUseCaseProvider;

    public CurrentTimeZoneUseCaseFactory(javax.inject.Provider<ResolveTimeZoneUseCase> timeZoneUseCaseProvider,
            javax.inject.Provider<LocationsObserver> locationUseCaseProvider) {
        this.timeZoneUseCaseProvider = timeZoneUseCaseProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }

    @Override
    public Object get() {
        // The resolver is taken first and the location observer second, matching the constructor's
        // argument order; no instance is cached here.
        ResolveTimeZoneUseCase timeZoneUseCase = timeZoneUseCaseProvider.get();
        LocationsObserver locationUseCase = locationUseCaseProvider.get();
        return new CurrentTimeZoneUseCase(timeZoneUseCase, locationUseCase);
    }
}
