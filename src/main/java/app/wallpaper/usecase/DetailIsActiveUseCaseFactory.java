package app.wallpaper.usecase;

import app.navigation.ScreenStateHolder;

/**
 * Builds a new DetailIsActiveUseCase around the provided ScreenStateHolder on every get().
 */
public final class DetailIsActiveUseCaseFactory implements n.a.a {
    public final n.a.a<ScreenStateHolder> screenStateProvider;

    public DetailIsActiveUseCaseFactory(n.a.a<ScreenStateHolder> provider) {
        this.screenStateProvider = provider;
    }

    @Override // n.a.a
    public Object get() {
        return new DetailIsActiveUseCase((ScreenStateHolder) this.screenStateProvider.get());
    }
}
