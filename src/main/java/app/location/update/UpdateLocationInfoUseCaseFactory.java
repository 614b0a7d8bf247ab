/*
 * Provider that builds a new UpdateLocationInfoUseCase on each get call. It pulls the
 * GetLocationInfoUseCase first and the LocationComponents second, matching the constructor's
 * argument order. The use case's own null checks reject a null from either provider.
 */
package app.location.update;

import app.location.airports.LocationComponents;
import javax.inject.Provider;

public final class UpdateLocationInfoUseCaseFactory implements Provider {
    public final Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider;
    public final Provider<LocationComponents> locationInfoRepositoryProvider;

    public UpdateLocationInfoUseCaseFactory(Provider<GetLocationInfoUseCase> getLocationInfoUseCase, Provider<LocationComponents> locationInfoRepository) {
        this.getLocationInfoUseCaseProvider = getLocationInfoUseCase;
        this.locationInfoRepositoryProvider = locationInfoRepository;
    }

    public Object get() {
        GetLocationInfoUseCase getLocationInfoUseCase = this.getLocationInfoUseCaseProvider.get();
        LocationComponents locationInfoRepository = this.locationInfoRepositoryProvider.get();
        return new UpdateLocationInfoUseCase(getLocationInfoUseCase, locationInfoRepository);
    }
}
