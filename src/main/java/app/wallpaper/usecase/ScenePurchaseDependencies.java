/*
 * Groups the scene info stream use case, the LwpOnlyState holder and the WeatherPreferences store
 * into one object that ScenePurchaseFlowMapper reads from. The null checks report the names given
 * in their strings, such as isLwpOnlyUseCase, not the Java parameter names.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;
import app.scene.purchase.AndroidSceneInfoStreamUseCase;

public final class ScenePurchaseDependencies {
    public final AndroidSceneInfoStreamUseCase sceneInfoUseCase;
    public final LwpOnlyState lwpOnlyUseCase;
    public final WeatherPreferences preferencesDataStore;

    public ScenePurchaseDependencies(AndroidSceneInfoStreamUseCase sceneInfoUseCase, LwpOnlyState lwpOnlyUseCase, WeatherPreferences preferencesDataStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sceneInfoUseCase, "getCurrentScenePurchaseSceneInfoUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lwpOnlyUseCase, "isLwpOnlyUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        this.sceneInfoUseCase = sceneInfoUseCase;
        this.lwpOnlyUseCase = lwpOnlyUseCase;
        this.preferencesDataStore = preferencesDataStore;
    }
}
