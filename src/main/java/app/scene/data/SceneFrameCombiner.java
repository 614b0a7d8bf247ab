/*
 * Combines five stream values with one purchased scene into an LwpConfig; the scene id and whether
 * access is FULL come from the stored PurchaseSceneInfo.
 */
package app.scene.data;

import java.util.List;

import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.wallpaper.core.engine.environment.config.ObjectsConfig;
import app.geometry.Percent;
import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import io.reactivex.functions.Function5;

public final class SceneFrameCombiner<T1, T2, T3, T4, T5, R> implements Function5<T1, T2, T3, T4, T5, R> {
    public final PurchaseSceneInfo source;

    public SceneFrameCombiner(PurchaseSceneInfo purchaseSceneInfo) {
        this.source = purchaseSceneInfo;
    }

    @Override
    public R apply(T1 value, T2 percent, T3 cameraConfig, T4 objectsConfig, T5 list) {
        List items = (List) list;
        ObjectsConfig objects = (ObjectsConfig) objectsConfig;
        CameraConfig camera = (CameraConfig) cameraConfig;
        // The first value must be a Number, turned into a float, and the rest are cast to Percent,
        // CameraConfig, ObjectsConfig and List in argument order, so a mismatched source order
        // fails with ClassCastException.
        return (R) new LwpConfig(((Number) value).floatValue(), (Percent) percent, this.source.sceneInfo.sceneId, this.source.accessibility == Accessibility.FULL, camera, objects, items);
    }
}
