package app.scene.data;

import app.detail.CollectionUtils;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.geometry.Percent;
import io.reactivex.functions.Function4;

/**
 * Combines four settings into a CameraConfig. Inputs: t1 translation, t2 acc, t3 scroll, t4 camera
 * position.
 */
public final class SceneSettingsCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Percent cameraPosition;
        e.c.a.b cameraPos = (e.c.a.b) t4;
        e.c.a.b scroll = (e.c.a.b) t3;
        e.c.a.b acc = (e.c.a.b) t2;
        e.c.a.b trans = (e.c.a.b) t1;
        // The same 0.5f value is passed for translation, scroll and camera position.
        Float valueOf = Float.valueOf(0.5f);
        Number transValue = (Number) trans.e(valueOf);
        Percent translation = CollectionUtils.toPercent(transValue.floatValue());
        Number scrollValue = (Number) scroll.e(valueOf);
        Percent autoScroll = CollectionUtils.toPercent(scrollValue.floatValue());
        // The camera position is only used when neither translation nor auto scroll applies.
        if (CollectionUtils.isZero(translation) && CollectionUtils.isZero(autoScroll)) {
            Number cameraPosValue = (Number) cameraPos.e(valueOf);
            cameraPosition = CollectionUtils.toPercent(cameraPosValue.floatValue());
        } else {
            cameraPosition = null;
        }
        // acc is the only input given 0.0f instead of 0.5f.
        Number accValue = (Number) acc.e(Float.valueOf(0.0f));
        return (R) new CameraConfig(translation, CollectionUtils.toPercent(accValue.floatValue()), autoScroll, cameraPosition);
    }
}
