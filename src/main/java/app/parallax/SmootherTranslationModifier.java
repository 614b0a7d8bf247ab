/*
 * Turns horizontal drags into a smoothed scroll offset in 0..1 with momentum and an optional
 * back-and-forth auto-scroll, unless the config fixes the camera position. Each computeOffset call
 * moves offsetSmoother's target by the drag rate held in powerSmoother plus the auto-scroll step,
 * then advances offsetSmoother and returns its value. touchPrev and touchNow carry the last two
 * touch states between calls, so the method expects one call per frame.
 */
package app.parallax;

import app.anim.Smoother;
import app.detail.CollectionUtils;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.geometry.Percent;
import app.scene.vo.SceneSizesInfo;
import app.touch.TouchState;
import kotlin.jvm.internal.Intrinsics;

public final class SmootherTranslationModifier implements TranslationModifier {

    public final Smoother offsetSmoother;
    public final Smoother powerSmoother;
    public final AutoScrollModifier autoScrollModifier;

    public TouchState touchPrev;
    public TouchState touchNow;
    public boolean first;

    @Override
    public float currentOffset() {
        return offsetSmoother.current;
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
        Percent cameraPosition = cameraConfig.cameraPosition;
        if (cameraPosition != null) {
            offsetSmoother.target = cameraPosition.value;
        } else {
            float translationPower = CollectionUtils.clamp(cameraConfig.translationPower, 0f, .5f);
            if (first) {
                touchNow = touchState;
                touchPrev = touchState;
                first = false;
            } else {
                touchPrev = touchNow;
                touchNow = touchState;
            }
            float cameraWidth = sceneSizesInfo.cameraWidth;
            if (touchNow.isTouch && touchPrev.isTouch) {
                float deltaMeters = touchPrev.cameraX - touchNow.cameraX;
                // Example: the finger moves from x 2 to 1.5 on a camera 5 wide with power 0.5, so
                // deltaPercent is 0.5 / 5 * 0.5 = 0.05; over a deltaTime of 0.016 that is a rate
                // of 3.125 per second for powerSmoother to chase.
                float deltaPercent = deltaMeters / cameraWidth * translationPower;
                float factor = deltaPercent / deltaTime;
                powerSmoother.target = factor;
                powerSmoother.setStep(.5f);
            } else if (!touchNow.isTouch && touchPrev.isTouch) {
                powerSmoother.target = 0f;
                powerSmoother.setStep(1.87f);
            }
            float delta = powerSmoother.update(deltaTime) * deltaTime;
            // Reaching either end zeroes the stored rate, so momentum does not keep pushing
            // against the bound after the clamp below.
            if (offsetSmoother.target + delta < 0) {
                powerSmoother.current = 0f;
            } else if (offsetSmoother.target + delta > 1) {
                powerSmoother.current = 0f;
            }
            offsetSmoother.target = kotlin.ranges.RangesKt.coerceIn(
                    offsetSmoother.target + delta,
                    0f,
                    1f
            );
            // Auto-scroll moves the offset back and forth between 0 and 1, slowing down while touched
            boolean touching = touchState.isTouch;
            Percent autoScrollPower = cameraConfig.autoScrollPower;
            if (deltaTime != 0f && autoScrollPower.value != 0f) {
                // While the offset is still moving, the auto-scroll direction follows that
                // movement, so scrolling carries on the way a drag left it.
                if (!offsetSmoother.isSettled()) {
                    autoScrollModifier.forward = offsetSmoother.target > offsetSmoother.current;
                }
                if (touching) {
                    autoScrollModifier.smoother.target = 0f;
                } else {
                    autoScrollModifier.smoother.target = 1f;
                }
                float speed = autoScrollModifier.smoother.update(deltaTime) * deltaTime;
                // Example: autoScrollPower 0.02 (capped at 1/30), speed factor 1 and deltaTime
                // 0.016 give a step of 0.02 * 0.016 = 0.00032.
                float step = CollectionUtils.clamp(autoScrollPower, 0f, 0.033333335f) * speed;
                float target = offsetSmoother.target;
                float next;
                if (autoScrollModifier.forward) {
                    next = target + step;
                } else {
                    next = target - step;
                }
                // Overshooting an end reflects the target by one step and reverses direction; a
                // target of 0.0001 moving back by 0.00032 becomes 0.00032 moving forward.
                if (next < 0) {
                    next = step;
                    autoScrollModifier.forward = true;
                } else if (next > 1) {
                    next = 1 - step;
                    autoScrollModifier.forward = false;
                }
                offsetSmoother.target = next;
            }
        }
        return offsetSmoother.update(deltaTime);
    }

    public SmootherTranslationModifier(float offset, AutoScrollModifier autoScrollModifier) {
        Intrinsics.checkNotNullParameter(autoScrollModifier, "autoScrollModifier");
        this.autoScrollModifier = autoScrollModifier;
        this.offsetSmoother = new Smoother(offset, .1f, 0.0001f);
        this.powerSmoother = new Smoother(0f, 2f, 0f, 4);
        this.first = true;
    }

}
