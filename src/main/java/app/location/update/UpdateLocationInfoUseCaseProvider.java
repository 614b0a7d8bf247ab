/*
 * Each get call returns a new UpdateLocationInfoHolder rather than the use case itself. It takes
 * an UpdateLocationInfoUseCase from the wrapped provider and wraps it.
 */
package app.location.update;

import javax.inject.Provider;

public final class UpdateLocationInfoUseCaseProvider implements Provider {
    public final Provider<UpdateLocationInfoUseCase> updateLocationInfoUseCaseProvider;

    public UpdateLocationInfoUseCaseProvider(Provider<UpdateLocationInfoUseCase> updateLocationInfo) {
        this.updateLocationInfoUseCaseProvider = updateLocationInfo;
    }

    public Object get() {
        UpdateLocationInfoUseCase updateLocationInfoUseCase = this.updateLocationInfoUseCaseProvider.get();
        return new UpdateLocationInfoHolder(updateLocationInfoUseCase);
    }
}
