package app.weather.timezone;

import app.location.update.LocationsObserver;

/**
 * get() returns a new CurrentTimeZoneUseCase each call, built from both providers.
 */
public final class CurrentTimeZoneUseCaseFactory implements n.a.a {
    public final n.a.a<ResolveTimeZoneUseCase> timeZoneUseCaseProvider;
    public final n.a.a<LocationsObserver> locationUseCaseProvider;

    public CurrentTimeZoneUseCaseFactory(n.a.a<ResolveTimeZoneUseCase> timeZoneUseCaseProvider,
            n.a.a<LocationsObserver> locationUseCaseProvider) {
        this.timeZoneUseCaseProvider = timeZoneUseCaseProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }

    @Override
    public Object get() {
        ResolveTimeZoneUseCase timeZoneUseCase = timeZoneUseCaseProvider.get();
        LocationsObserver locationUseCase = locationUseCaseProvider.get();
        return new CurrentTimeZoneUseCase(timeZoneUseCase, locationUseCase);
    }
}
