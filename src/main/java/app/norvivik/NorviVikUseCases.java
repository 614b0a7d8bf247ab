/*
 * Immutable holder of the one dependency NorviVikPresenter needs, the PreferencesHolder whose
 * launch-count store the presenter reads; the constructor rejects null.
 */
package app.norvivik;

import app.wallpaper.usecase.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NorviVikUseCases {
    public final PreferencesHolder setLastFreeTutorialShownUseCase;

    public NorviVikUseCases(PreferencesHolder setLastFreeTutorialShownUseCase) {
        Intrinsics.checkNotNullParameter(setLastFreeTutorialShownUseCase, "setLastFreeTutorialShownUseCase");
        this.setLastFreeTutorialShownUseCase = setLastFreeTutorialShownUseCase;
    }
}
