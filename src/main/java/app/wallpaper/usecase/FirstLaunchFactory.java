/*
 * Injection provider building LwpGraphicModeStatus from live-wallpaper use cases and a graphic
 * mode source.
 */
package app.wallpaper.usecase;

import app.wallpaper.lwp.LwpUseCases;

public final class FirstLaunchFactory implements javax.inject.Provider {
    public final javax.inject.Provider<GraphicModeSource> graphicModeSourceProvider;
    public final javax.inject.Provider<LwpUseCases> lwpUseCasesProvider;

    public FirstLaunchFactory(javax.inject.Provider<LwpUseCases> provider, javax.inject.Provider<GraphicModeSource> provider2) {
        this.lwpUseCasesProvider = provider;
        this.graphicModeSourceProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments are pulled as LwpUseCases then GraphicModeSource, the reverse of the fields'
        // declaration order; each call creates a new status object.
        return new LwpGraphicModeStatus((LwpUseCases) this.lwpUseCasesProvider.get(), (GraphicModeSource) this.graphicModeSourceProvider.get());
    }
}
