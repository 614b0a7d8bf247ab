/*
 * Combines four optional settings into a CameraConfig: t1 is translation, t2 acceleration, t3 auto
 * scroll and t4 camera position. Missing translation, auto scroll and camera position default to
 * 0.5, and missing acceleration defaults to 0. Each value is converted with
 * CollectionUtils.toPercent.
 */
package app.scene.data;

import app.detail.CollectionUtils;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.geometry.Percent;
import io.reactivex.functions.Function4;

public final class SceneSettingsCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Percent cameraPosition;
        com.annimon.stream.Optional cameraPos = (com.annimon.stream.Optional) t4;
        com.annimon.stream.Optional scroll = (com.annimon.stream.Optional) t3;
        com.annimon.stream.Optional acc = (com.annimon.stream.Optional) t2;
        com.annimon.stream.Optional trans = (com.annimon.stream.Optional) t1;
        Float valueOf = Float.valueOf(0.5f);
        Number transValue = (Number) trans.orElse(valueOf);
        Percent translation = CollectionUtils.toPercent(transValue.floatValue());
        Number scrollValue = (Number) scroll.orElse(valueOf);
        Percent autoScroll = CollectionUtils.toPercent(scrollValue.floatValue());
        // The camera position is only used when neither translation nor auto scroll applies.
        if (CollectionUtils.isZero(translation) && CollectionUtils.isZero(autoScroll)) {
            Number cameraPosValue = (Number) cameraPos.orElse(valueOf);
            cameraPosition = CollectionUtils.toPercent(cameraPosValue.floatValue());
        } else {
            // For example, a translation of 0.3 with auto scroll 0 yields a null camera position,
            // whatever value was stored for it.
            cameraPosition = null;
        }
        // Acceleration has its own default of 0 and does not affect whether the camera position is
        // kept.
        Number accValue = (Number) acc.orElse(Float.valueOf(0.0f));
        return (R) new CameraConfig(translation, CollectionUtils.toPercent(accValue.floatValue()), autoScroll, cameraPosition);
    }
}
