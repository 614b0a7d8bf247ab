package app.wallpaper.lwp;

import app.location.airports.LocationStateHolder;

/**
 * get() builds a new LwpUseCases on every call; no instance is kept here.
 */
public final class LwpUseCasesFactory implements n.a.a {
    public final n.a.a<LocationStateHolder> lwpStatusRepositoryProvider;
    public final n.a.a<SelectLwpUseCase> selectLwpUseCaseProvider;
    public final n.a.a<DeleteLwpUseCase> deleteLwpUseCaseProvider;

    public LwpUseCasesFactory(n.a.a<LocationStateHolder> lwpStatusRepositoryProvider,
            n.a.a<SelectLwpUseCase> selectLwpUseCaseProvider,
            n.a.a<DeleteLwpUseCase> deleteLwpUseCaseProvider) {
        this.lwpStatusRepositoryProvider = lwpStatusRepositoryProvider;
        this.selectLwpUseCaseProvider = selectLwpUseCaseProvider;
        this.deleteLwpUseCaseProvider = deleteLwpUseCaseProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched from its provider on every get(), in constructor argument
        // order.
        LocationStateHolder lwpStatusRepository = lwpStatusRepositoryProvider.get();
        SelectLwpUseCase selectLwpUseCase = selectLwpUseCaseProvider.get();
        DeleteLwpUseCase deleteLwpUseCase = deleteLwpUseCaseProvider.get();
        return new LwpUseCases(lwpStatusRepository, selectLwpUseCase, deleteLwpUseCase);
    }
}
