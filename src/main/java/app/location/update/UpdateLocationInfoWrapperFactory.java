/*
 * Provider that, on each get call, obtains an UpdateLocationInfoUseCase from the wrapped provider
 * and returns a new UpdateLocationInfoWrapper around it. There is no caching here.
 */
package app.location.update;

import javax.inject.Provider;

public final class UpdateLocationInfoWrapperFactory implements Provider {
    public final Provider<UpdateLocationInfoUseCase> updateLocationInfoUseCaseProvider;

    public UpdateLocationInfoWrapperFactory(Provider<UpdateLocationInfoUseCase> updateLocationInfoUseCase) {
        this.updateLocationInfoUseCaseProvider = updateLocationInfoUseCase;
    }

    public Object get() {
        UpdateLocationInfoUseCase updateLocationInfoUseCase = this.updateLocationInfoUseCaseProvider.get();
        return new UpdateLocationInfoWrapper(updateLocationInfoUseCase);
    }
}
