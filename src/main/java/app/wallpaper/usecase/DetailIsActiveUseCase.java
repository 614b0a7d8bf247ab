package app.wallpaper.usecase;

import app.navigation.ScreenStateHolder;

/**
 * Exposes whether a detail screen is active, read from ScreenStateHolder.isActive.
 */
public final class DetailIsActiveUseCase {
    public final ScreenStateHolder graphicModeProvider;

    public DetailIsActiveUseCase(ScreenStateHolder screenStateHolder) {
        o.p.c.j_2.e(screenStateHolder, "graphicModeProvider");
        this.graphicModeProvider = screenStateHolder;
    }

    /**
     * DesktopModeSceneSource feeds this into ReadyStateCombiner, where true blocks readiness.
     */
    public final m.a.o_2<Boolean> observeDetailActive() {
        return this.graphicModeProvider.isActive.c();
    }
}
