package app.wallpaper.usecase;

import app.scene.data.TouchEventRouter;

/**
 * Builds a new CustomTouchesUseCase on every get(), passing the scene router first and the detail
 * use case second.
 */
public final class LaunchScreenFactory implements n.a.a {
    public final n.a.a<DetailIsActiveUseCase> detailIsActiveProvider;
    public final n.a.a<TouchEventRouter> sceneProvider;

    public LaunchScreenFactory(n.a.a<TouchEventRouter> provider, n.a.a<DetailIsActiveUseCase> provider2) {
        this.sceneProvider = provider;
        this.detailIsActiveProvider = provider2;
    }

    /**
     * Every call asks both providers again, so nothing is shared between results.
     */
    @Override // n.a.a
    public Object get() {
        return new CustomTouchesUseCase((TouchEventRouter) this.sceneProvider.get(), (DetailIsActiveUseCase) this.detailIsActiveProvider.get());
    }
}
