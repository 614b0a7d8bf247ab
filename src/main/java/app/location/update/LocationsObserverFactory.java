/*
 * Provider that, on each get call, takes a GetLocationInfoUseCase from the wrapped provider and
 * returns a new LocationsObserver around it. Instances aren't cached here.
 */
package app.location.update;

import javax.inject.Provider;

public final class LocationsObserverFactory implements Provider {
    public final Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider;

    public LocationsObserverFactory(Provider<GetLocationInfoUseCase> getLocationInfoUseCase) {
        this.getLocationInfoUseCaseProvider = getLocationInfoUseCase;
    }

    public Object get() {
        GetLocationInfoUseCase getLocationInfoUseCase = this.getLocationInfoUseCaseProvider.get();
        return new LocationsObserver(getLocationInfoUseCase);
    }
}
