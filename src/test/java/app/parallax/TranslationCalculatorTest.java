/*
 * Drives TranslationCalculator with scripted sensor input. Gdx.input is replaced by a MockInput
 * whose accelerometer and rotation readings come from the static fields, so the test changes the
 * sensor by assigning them between computeState calls. The test keeps its own reference to the
 * ParallaxModifier it passes in, so it can set readiness and target directly and check that this
 * modifier became the active one. The original input is put back in finally.
 */
package app.parallax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.detail.CollectionUtils;
import app.graphics.HeadlessGdx;
import app.parallax.sensor.AccelerometerModifier;
import app.parallax.sensor.AccelerometerProvider;
import app.scene.vo.SceneSizesInfo;
import app.touch.TouchState;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;

import org.junit.Test;

public class TranslationCalculatorTest {
    /**
     * Read on every accelerometer or rotation query. Nothing resets them, so they still hold 5 and
     * 90 after the test.
     */
    static float tiltX;
    static float tiltY;
    static int rotation;

    @Test
    public void homeScreenScrollAndTiltMoveTheScene() throws Exception {
        HeadlessGdx.start();
        Input input = Gdx.input;
        Gdx.input = new MockInput() {
            @Override
            public float getAccelerometerX() {
                return tiltX;
            }

            @Override
            public float getAccelerometerY() {
                return tiltY;
            }

            @Override
            public int getRotation() {
                return rotation;
            }
        };
        try {
            ParallaxModifier parallax = new ParallaxModifier(0f);
            TranslationCalculator calculator = new TranslationCalculator(new AccelerometerProvider(), new AccelerometerModifier(),
                    new SmootherTranslationModifier(0.5f, new AutoScrollModifier()), parallax);
            // Touch, sizes and config stay the same for every call, so changes in the results come
            // only from the tilt, the rotation and the parallax target.
            TouchState touch = new TouchState(false, false, 0f, 0f, 0f, 0f);
            SceneSizesInfo sizes = new SceneSizesInfo(540f, 960f, 2000f, 1280f, 1080f, 1920f);
            CameraConfig config = new CameraConfig(CollectionUtils.constant(0.5f), CollectionUtils.constant(0.4f),
                    CollectionUtils.constant(0.3f), null);

            // the home screen scrolled to its last page, the phone tilted fully to one side
            calculator.active.set(true);
            // Readiness plus a target of 1 makes the calculator choose this parallax as its active
            // modifier, which the assertSame below checks.
            parallax.ready = true;
            parallax.smoother.target = 1f;
            tiltX = 5f;
            // A 0.01 s step moves the eased values only part of the way, so the checks below
            // require values strictly between start and target.
            TranslationState first = calculator.computeState(touch, sizes, config, 0.01f);
            assertSame(parallax, calculator.activeModifier);
            // the parallax starts from the touch offset and eases towards the page
            assertTrue(first.offset > 0.5f && first.offset < 1f);
            assertTrue(first.accelerometer > 0f && first.accelerometer < 0.5f);
            assertEquals(0.2f, first.accelerometerOffset, 1e-6f);
            TranslationState settled = first;
            // 100 steps of 0.05 s, five simulated seconds, let both eased values settle within
            // 1e-3 of their targets.
            for (int i = 0; i < 100; i++) settled = calculator.computeState(touch, sizes, config, 0.05f);
            assertEquals(1f, settled.offset, 1e-3f);
            assertEquals(0.5f, settled.accelerometer, 1e-3f);

            // turned sideways the tilt is read from y, with the sign flipped
            rotation = 90;
            tiltY = 5f;
            // tiltX is still 5. Another 100 steps carry the eased accelerometer from +0.5 across
            // to -0.5.
            for (int i = 0; i < 100; i++) settled = calculator.computeState(touch, sizes, config, 0.05f);
            assertEquals(-0.5f, settled.accelerometer, 1e-3f);
        } finally {
            Gdx.input = input;
        }
    }
}
