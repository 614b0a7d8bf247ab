package app.norvivik;

import javax.inject.Provider;

import app.wallpaper.usecase.PreferencesHolder;

/**
 * Builds a new NorviVikUseCases on every get(), pulling the holder from its provider each
 * time.
 */
public final class NorviVikUseCasesFactory implements Provider {
    public final Provider<PreferencesHolder> setLastFreeTutorialShownUseCaseProvider;

    public NorviVikUseCasesFactory(Provider<PreferencesHolder> setLastFreeTutorialShownUseCaseProvider) {
        this.setLastFreeTutorialShownUseCaseProvider = setLastFreeTutorialShownUseCaseProvider;
    }

    @Override
    public Object get() {
        PreferencesHolder setLastFreeTutorialShownUseCase =
                this.setLastFreeTutorialShownUseCaseProvider.get();
        return new NorviVikUseCases(setLastFreeTutorialShownUseCase);
    }
}
