/*
 * Produces each frame's TranslationState by choosing which TranslationModifier drives the scroll
 * offset and combining its result with a smoothed accelerometer tilt. computeState first switches
 * between the smoother and parallax modifiers and hands over the current offset so the view does
 * not jump. It then reads the tilt from libGDX input and asks the active modifier for its offset.
 * active is an AtomicBoolean read once per call, and the parallax modifier's ready flag and
 * smoother are touched only under its lock.
 */
package app.parallax;

import java.util.concurrent.atomic.AtomicBoolean;

import app.detail.CollectionUtils;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.geometry.Percent;
import app.parallax.sensor.AccelerometerModifier;
import app.parallax.sensor.AccelerometerProvider;
import app.scene.vo.SceneSizesInfo;
import app.touch.TouchState;
import com.badlogic.gdx.Gdx;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationCalculator {

    public final AccelerometerProvider accelerometerProvider;
    public final AccelerometerModifier accelerometerModifier;
    public final SmootherTranslationModifier smootherModifier;
    public final ParallaxModifier parallaxModifier;

    public final AtomicBoolean active = new AtomicBoolean(false);

    /**
     * Default
     */
    public TranslationModifier activeModifier;

    public final TranslationState computeState(
            TouchState touchState,
            SceneSizesInfo sceneSizesInfo,
            CameraConfig config,
            float deltaTime
    ) {
        Intrinsics.checkNotNullParameter(touchState, "touchState");
        Intrinsics.checkNotNullParameter(sceneSizesInfo, "sceneSizesInfo");
        Intrinsics.checkNotNullParameter(config, "config");
        boolean isParallax = active.get();
        boolean parallaxActive = activeModifier instanceof ParallaxModifier;
        boolean parallaxReady = false;
        // Switching to parallax also waits until the parallax modifier reports ready; until then
        // the current modifier keeps running.
        if (isParallax && !parallaxActive) {
            synchronized (parallaxModifier.lock) {
                parallaxReady = parallaxModifier.ready;
            }
        }
        if (parallaxReady) {
            float activeOffset = activeModifier.currentOffset();
            // Seeding the parallax smoother with the outgoing offset makes the handover continue
            // from where the view already is.
            synchronized (parallaxModifier.lock) {
                parallaxModifier.smoother.current = activeOffset;
            }
            activeModifier = parallaxModifier;
        } else if (!isParallax && parallaxActive) {
            SmootherTranslationModifier smootherModifier = this.smootherModifier;
            float activeOffset = activeModifier.currentOffset();
            // Target and current both take the parallax offset and the drag rate is zeroed, so the
            // smoother modifier resumes at rest with no leftover momentum.
            smootherModifier.offsetSmoother.current = activeOffset;
            smootherModifier.offsetSmoother.target = activeOffset;
            smootherModifier.powerSmoother.current = 0;
            smootherModifier.powerSmoother.target = 0;
            activeModifier = this.smootherModifier;
        }
        int rotation = Gdx.input.getRotation();
        float gravityX = Gdx.input.getAccelerometerX();
        float gravityY = Gdx.input.getAccelerometerY();
        // Picks the sensor axis that runs along the screen's horizontal for the current display
        // rotation; rotation 0 or any other value keeps the raw X reading.
        switch (rotation) {
            case 90:
                gravityX = -gravityY;
                break;
            case 180:
                gravityX = -gravityX;
                break;
            case 270:
                gravityX = gravityY;
                break;
        }
        // The rotated reading goes through percentOf over the range -5 to 5, and 0.5 is subtracted
        // from its value.
        float acceleration = CollectionUtils.percentOf(gravityX, -5f, 5f).value - 0.5f;
        float accelerometerOffset = 0f;
        Percent accelerometerPower = config.accelerometerPower;
        // With zero power the accelerometer smoother is not advanced, and the reported
        // accelerometer value is 0.
        if (accelerometerPower.value > 0f) {
            accelerometerModifier.smoother.target = acceleration;
            accelerometerOffset = accelerometerModifier.smoother.update(deltaTime);
        }
        float gravityOffset = activeModifier.computeOffset(
                touchState,
                sceneSizesInfo,
                config,
                deltaTime
        );
        // Example: accelerometerPower 0.4 gives a draw offset of 0.2; this depends only on the
        // config, not on the sensor.
        float accelerometerDrawOffset = config.accelerometerPower.value * 0.5f;
        return new TranslationState(gravityOffset, accelerometerOffset, accelerometerDrawOffset);
    }

    public TranslationCalculator(
            AccelerometerProvider accelerometerProvider,
            AccelerometerModifier accelerometerModifier,
            SmootherTranslationModifier smootherTranslationModifier,
            ParallaxModifier parallaxTranslationModifier
    ) {
        Intrinsics.checkNotNullParameter(accelerometerProvider, "accelerometerProvider");
        Intrinsics.checkNotNullParameter(accelerometerModifier, "accelerometerModifier");
        Intrinsics.checkNotNullParameter(smootherTranslationModifier, "smootherTranslationModifier");
        Intrinsics.checkNotNullParameter(parallaxTranslationModifier, "parallaxTranslationModifier");
        this.accelerometerProvider = accelerometerProvider;
        this.accelerometerModifier = accelerometerModifier;
        this.smootherModifier = smootherTranslationModifier;
        this.parallaxModifier = parallaxTranslationModifier;
        this.activeModifier = smootherTranslationModifier;
    }

}
