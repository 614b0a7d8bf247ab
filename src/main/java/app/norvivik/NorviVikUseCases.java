package app.norvivik;

import app.wallpaper.usecase.PreferencesHolder;

import o.p.c.Intrinsics;

/**
 * Groups the one use case the free-tutorial presenter needs, held as a PreferencesHolder.
 */
public final class NorviVikUseCases {
    public final PreferencesHolder setLastFreeTutorialShownUseCase;

    public NorviVikUseCases(PreferencesHolder setLastFreeTutorialShownUseCase) {
        Intrinsics.e(setLastFreeTutorialShownUseCase, "setLastFreeTutorialShownUseCase");
        this.setLastFreeTutorialShownUseCase = setLastFreeTutorialShownUseCase;
    }
}
