package app.wallpaper.usecase;

import app.wallpaper.lwp.LwpUseCases;

/**
 * Builds a new LwpGraphicModeStatus on every get(), passing LwpUseCases first and
 * GraphicModeSource second.
 */
public final class FirstLaunchFactory implements n.a.a {
    public final n.a.a<GraphicModeSource> graphicModeSourceProvider;
    public final n.a.a<LwpUseCases> lwpUseCasesProvider;

    public FirstLaunchFactory(n.a.a<LwpUseCases> provider, n.a.a<GraphicModeSource> provider2) {
        this.lwpUseCasesProvider = provider;
        this.graphicModeSourceProvider = provider2;
    }

    /**
     * Every call asks both providers again, so nothing is shared between results.
     */
    @Override // n.a.a
    public Object get() {
        return new LwpGraphicModeStatus((LwpUseCases) this.lwpUseCasesProvider.get(), (GraphicModeSource) this.graphicModeSourceProvider.get());
    }
}
