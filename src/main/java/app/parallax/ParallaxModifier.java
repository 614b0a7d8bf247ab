/*
 * Offset source that only advances its own smoother each frame, ignoring touch, sizes and config
 * beyond null checks. The lock guards the smoother and the ready flag, because
 * TranslationCalculator reads ready and reseeds smoother.current under that same lock before
 * switching to this modifier.
 */
package app.parallax;

import java.util.LinkedHashSet;
import java.util.Set;

import app.anim.Smoother;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.scene.vo.SceneSizesInfo;
import app.touch.TouchState;
import kotlin.jvm.internal.Intrinsics;

public final class ParallaxModifier implements TranslationModifier {

    public final Object lock = new Object();

    public Smoother smoother;
    public final Set<Float> offsets;

    /**
     * TranslationCalculator checks this before switching to this modifier, and reads it only while
     * holding lock.
     */
    public boolean ready;

    @Override
    public float currentOffset() {
        synchronized (lock) {
            return smoother.current;
        }
    }

    public ParallaxModifier(float initialOffset) {
        this.smoother = new Smoother(initialOffset, 1.7f, 0.0001f);
        this.offsets = new LinkedHashSet<>();
    }

    @Override
    public float computeOffset(
            TouchState touchState,
            SceneSizesInfo sceneSizesInfo,
            CameraConfig cameraConfig,
            float deltaTime
    ) {
        Intrinsics.checkNotNullParameter(touchState, "touchState");
        Intrinsics.checkNotNullParameter(sceneSizesInfo, "sceneSizesInfo");
        Intrinsics.checkNotNullParameter(cameraConfig, "cameraConfig");
        synchronized (lock) {
            return smoother.update(deltaTime);
        }
    }
}
