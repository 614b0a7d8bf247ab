/*
 * Immutable bundle of a status repository and the select and delete use cases;
 * DeleteAndSelectLwpCallable reads the delete and select use cases from it.
 */
package app.wallpaper.lwp;

import app.location.airports.LocationStateHolder;

public final class LwpUseCases {
    public final LocationStateHolder lwpStatusRepository;
    public final SelectLwpUseCase selectLwpUseCase;
    public final DeleteLwpUseCase deleteLwpUseCase;

    public LwpUseCases(LocationStateHolder lwpStatusRepository, SelectLwpUseCase selectLwpUseCase,
            DeleteLwpUseCase deleteLwpUseCase) {
        this.lwpStatusRepository = lwpStatusRepository;
        this.selectLwpUseCase = selectLwpUseCase;
        this.deleteLwpUseCase = deleteLwpUseCase;
    }
}
