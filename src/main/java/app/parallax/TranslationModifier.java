package app.parallax;

import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.scene.vo.SceneSizesInfo;
import app.touch.TouchState;

/** Computes a new offset from the touch state and camera config */
public interface TranslationModifier {

    /** Offset is returned from computeOffset(). This method returns the current value. */
    float currentOffset();

    /**
     * Advances by deltaTime and returns the new offset; only the active modifier is called, once
     * per frame.
     */
    float computeOffset(
            TouchState touchState,
            SceneSizesInfo sceneSizesInfo,
            CameraConfig cameraConfig,
            float deltaTime
    );
}
