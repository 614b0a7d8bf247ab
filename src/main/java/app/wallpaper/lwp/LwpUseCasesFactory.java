/*
 * Injection provider that builds a new LwpUseCases on every get() by taking one value from each of
 * its three providers.
 */
package app.wallpaper.lwp;

import app.location.airports.LocationStateHolder;

public final class LwpUseCasesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LocationStateHolder> lwpStatusRepositoryProvider;
    public final javax.inject.Provider<SelectLwpUseCase> selectLwpUseCaseProvider;
    public final javax.inject.Provider<DeleteLwpUseCase> deleteLwpUseCaseProvider;

    public LwpUseCasesFactory(javax.inject.Provider<LocationStateHolder> lwpStatusRepositoryProvider,
            javax.inject.Provider<SelectLwpUseCase> selectLwpUseCaseProvider,
            javax.inject.Provider<DeleteLwpUseCase> deleteLwpUseCaseProvider) {
        this.lwpStatusRepositoryProvider = lwpStatusRepositoryProvider;
        this.selectLwpUseCaseProvider = selectLwpUseCaseProvider;
        this.deleteLwpUseCaseProvider = deleteLwpUseCaseProvider;
    }

    @Override
    public Object get() {
        // Providers are read in the constructor's argument order and passed straight through;
        // nothing is cached here, so repeated calls give distinct holders whose dependencies are
        // shared only if the bound providers return shared instances.
        LocationStateHolder lwpStatusRepository = lwpStatusRepositoryProvider.get();
        SelectLwpUseCase selectLwpUseCase = selectLwpUseCaseProvider.get();
        DeleteLwpUseCase deleteLwpUseCase = deleteLwpUseCaseProvider.get();
        return new LwpUseCases(lwpStatusRepository, selectLwpUseCase, deleteLwpUseCase);
    }
}
