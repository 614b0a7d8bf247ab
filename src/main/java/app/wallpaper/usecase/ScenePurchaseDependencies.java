package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;

/**
 * Groups the scene info use case, the LWP-only state and the weather preferences that
 * ScenePurchaseFlowMapper draws its streams from.
 */
public final class ScenePurchaseDependencies {
    public final AndroidSceneInfoStreamUseCase sceneInfoUseCase;
    public final LwpOnlyState lwpOnlyUseCase;
    public final WeatherPreferences preferencesDataStore;

    public ScenePurchaseDependencies(AndroidSceneInfoStreamUseCase sceneInfoUseCase, LwpOnlyState lwpOnlyUseCase, WeatherPreferences preferencesDataStore) {
        o.p.c.j_2.e(sceneInfoUseCase, "getCurrentScenePurchaseSceneInfoUseCase");
        o.p.c.j_2.e(lwpOnlyUseCase, "isLwpOnlyUseCase");
        o.p.c.j_2.e(preferencesDataStore, "preferencesDataStore");
        this.sceneInfoUseCase = sceneInfoUseCase;
        this.lwpOnlyUseCase = lwpOnlyUseCase;
        this.preferencesDataStore = preferencesDataStore;
    }
}
