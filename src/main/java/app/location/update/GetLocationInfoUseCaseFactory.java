/*
 * Provider that creates a fresh GetLocationInfoUseCase on each get call, around the
 * LocationComponents obtained from the wrapped provider at that moment. Nothing is cached here.
 */
package app.location.update;

import app.location.airports.LocationComponents;
import javax.inject.Provider;

public final class GetLocationInfoUseCaseFactory implements Provider {
    public final Provider<LocationComponents> locationInfoRepositoryProvider;

    public GetLocationInfoUseCaseFactory(Provider<LocationComponents> locationInfoRepository) {
        this.locationInfoRepositoryProvider = locationInfoRepository;
    }

    public Object get() {
        LocationComponents locationInfoRepository = this.locationInfoRepositoryProvider.get();
        return new GetLocationInfoUseCase(locationInfoRepository);
    }
}
