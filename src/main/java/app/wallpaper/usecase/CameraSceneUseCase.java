/*
 * Holds the preference store, graphic-mode source and detail-activity use case for camera scene
 * logic; DesktopModeSceneSource reads the last two fields to combine graphic modes, a mode flag
 * and detail activity.
 */
package app.wallpaper.usecase;

import app.settings.prefs.ParallaxPrefs;

public final class CameraSceneUseCase {
    public final ParallaxPrefs cameraPreferencesDataStore;
    public final DetailIsActiveUseCase detailIsActiveUseCase;
    public final GraphicModeSource graphicModeUseCase;

    /**
     * Each argument is null-checked before any field is set, so a null dependency fails
     * construction with NullPointerException.
     */
    public CameraSceneUseCase(ParallaxPrefs parallaxPrefs, GraphicModeSource graphicModeSource, DetailIsActiveUseCase detailIsActiveUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parallaxPrefs, "cameraPreferencesDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicModeSource, "graphicModeUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailIsActiveUseCase, "detailIsActiveUseCase");
        this.cameraPreferencesDataStore = parallaxPrefs;
        this.graphicModeUseCase = graphicModeSource;
        this.detailIsActiveUseCase = detailIsActiveUseCase;
    }
}
