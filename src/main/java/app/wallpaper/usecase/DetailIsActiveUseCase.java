/*
 * Exposes whether a detail screen is active as an Observable, backed by the isActive holder of
 * ScreenStateHolder.
 */
package app.wallpaper.usecase;

import app.navigation.ScreenStateHolder;

public final class DetailIsActiveUseCase {
    public final ScreenStateHolder graphicModeProvider;

    public DetailIsActiveUseCase(ScreenStateHolder screenStateHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenStateHolder, "graphicModeProvider");
        this.graphicModeProvider = screenStateHolder;
    }

    /**
     * Feeds the third input of the readiness combination in DesktopModeSceneSource.
     */
    public final io.reactivex.Observable<Boolean> observeDetailActive() {
        return this.graphicModeProvider.isActive.asObservable();
    }
}
