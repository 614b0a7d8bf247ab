/*
 * Injection provider creating DetailIsActiveUseCase from a ScreenStateHolder provider.
 */
package app.wallpaper.usecase;

import app.navigation.ScreenStateHolder;

public final class DetailIsActiveUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ScreenStateHolder> screenStateProvider;

    public DetailIsActiveUseCaseFactory(javax.inject.Provider<ScreenStateHolder> provider) {
        this.screenStateProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call builds a fresh use case; whether screen state is shared depends on what the
        // wrapped provider returns.
        return new DetailIsActiveUseCase((ScreenStateHolder) this.screenStateProvider.get());
    }
}
