/*
 * Injection provider building CustomTouchesUseCase from a TouchEventRouter and a
 * DetailIsActiveUseCase.
 */
package app.wallpaper.usecase;

import app.scene.data.TouchEventRouter;

public final class LaunchScreenFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DetailIsActiveUseCase> detailIsActiveProvider;
    public final javax.inject.Provider<TouchEventRouter> sceneProvider;

    public LaunchScreenFactory(javax.inject.Provider<TouchEventRouter> provider, javax.inject.Provider<DetailIsActiveUseCase> provider2) {
        this.sceneProvider = provider;
        this.detailIsActiveProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The router is pulled before the detail use case, matching the constructor's argument
        // order; a fresh use case is returned per call.
        return new CustomTouchesUseCase((TouchEventRouter) this.sceneProvider.get(), (DetailIsActiveUseCase) this.detailIsActiveProvider.get());
    }
}
