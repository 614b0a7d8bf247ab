/*
 * Plain JUnit tests, without Robolectric, for the CollectionUtils helpers. They cover clamping to
 * a 0..1 Percent, progress between times or angles including spans that wrap past the cycle end,
 * and linear, angular and discrete interpolation. They also cover scene id parsing and the static
 * error handler that RxJava errors reach.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.geometry.Percent;
import app.scene.SceneTheme;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void percentsAreHeldInZeroToOne() {
        assertEquals(1f, CollectionUtils.toPercent(1.7f).value, 0f);
        assertEquals(0f, CollectionUtils.toPercent(-0.2f).value, 0f);
        // -2.5 lies 2.5 above -5 in a span of 10, so the result is 2.5/10 = 0.25.
        assertEquals(0.25f, CollectionUtils.percentOf(-2.5f, -5f, 5f).value, 1e-6f);
        // 13:00 between 12:00 and 14:00 is halfway (epoch millis keep their precision)
        long noon = 1_700_000_000_000L;
        assertEquals(0.5f, CollectionUtils.progressBetween(noon + 3_600_000L, noon, noon + 7_200_000L).value, 1e-6f);
    }

    @Test
    public void progressInCycleWrapsAndIsNullOutsideTheSpan() {
        long day = 86_400_000L;
        // night from 20:00 to 06:00: 02:00 is 60 %
        Percent night = CollectionUtils.progressBetween(2 * 3_600_000L, 20 * 3_600_000L, 6 * 3_600_000L, day);
        // 20:00 to 06:00 is 10 hours across midnight, and 02:00 is 6 hours in, so 6/10 = 0.6.
        assertEquals(0.6f, night.value, 1e-6f);
        // Noon lies outside the wrapped span, so the result is null rather than a value clamped to
        // 0 or 1.
        assertNull(CollectionUtils.progressBetween(12 * 3_600_000L, 20 * 3_600_000L, 6 * 3_600_000L, day));
        // day angle 350 in a span from -10 to 190 degrees
        assertEquals(0f, CollectionUtils.progressInCycle(350f, -10f, 190f, 360f).value, 1e-6f);
        // divide yields the remainder here: 20,000 whole days drop out, leaving 13 hours.
        assertEquals(13 * 3_600_000L, CollectionUtils.divide(day * 20_000 + 13 * 3_600_000L, day));
    }

    @Test
    public void interpolation() {
        Percent quarter = CollectionUtils.toPercent(0.25f);
        // 10 + 0.25 × (20 − 10) = 12.5.
        assertEquals(12.5f, CollectionUtils.interpolateFloat(quarter, 10f, 20f), 1e-6f);
        // wind from 350 to 30 degrees goes the short way through north
        assertEquals(0f, CollectionUtils.toAngle(CollectionUtils.interpolateAngle(quarter, 350f, 30f, 360f)).value, 1e-4f);
        // -30 degrees normalizes into 0..360 as 330.
        assertEquals(330f, CollectionUtils.toAngle(-30f).value, 1e-4f);
        assertEquals("rain", CollectionUtils.interpolateDiscrete(quarter, "rain", "snow"));
        // Discrete interpolation keeps the first value below one half and switches to the second
        // at exactly 0.5.
        assertEquals("snow", CollectionUtils.interpolateDiscrete(CollectionUtils.toPercent(0.5f), "rain", "snow"));
        // a missing feels-like temperature on one side is taken as a discrete value
        assertNull(CollectionUtils.interpolateNullableFloat(quarter, null, 20f));
        // With a null second side, the percent is treated as a discrete value, so at a quarter the
        // first side, 0.4, is kept.
        assertEquals(0.4f, CollectionUtils.interpolatePercentValue(quarter, CollectionUtils.toPercent(0.4f), null).value, 0f);
        assertSame(SceneTheme.ROAD, CollectionUtils.parseSceneId("road"));
        assertNull(CollectionUtils.toSceneTheme("nowhere"));
        // An empty id parses to null, the same as an unknown name.
        assertNull(CollectionUtils.parseSceneId(""));
    }

    @Test
    public void undeliverableRxErrorsGoToTheAppErrorHandler() {
        List<Throwable> errors = new ArrayList<>();
        // errorHandler is static, so the finally block resets it; otherwise the list would keep
        // catching errors from other tests.
        CollectionUtils.errorHandler = errors::add;
        try {
            IOException error = new IOException("late");
            RxJavaPlugins.onError(error);
            assertEquals(1, errors.size());
            // RxJavaPlugins wraps an IOException in UndeliverableException before handing it on.
            // The original error is therefore found as the cause.
            assertSame(UndeliverableException.class, errors.get(0).getClass());
            assertSame(error, errors.get(0).getCause());
        } finally {
            CollectionUtils.errorHandler = null;
        }
    }
}
