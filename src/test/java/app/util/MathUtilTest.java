/*
 * Pins down the argument order and clamping of MathUtil's numeric helpers, plus the text parsing
 * used for scene data. The range mappings take the output range first, then the value, then the
 * input range. All of them clamp except map.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathUtilTest {

    @Test
    public void rangeMappingsTakeTheOutputRangeFirstAndClamp() {
        // humidity 10 halfway through 0..20 maps halfway through 0.8..1.7
        assertEquals(1.25f, MathUtil.mapRange(0.8f, 1.7f, 10f, 0f, 20f), 1e-5f);
        // 40 lies past the input end 20, so the result clamps to the output end 1.7.
        assertEquals(1.7f, MathUtil.mapRange(0.8f, 1.7f, 40f, 0f, 20f), 1e-5f);
        // remap clamps too: -5 lies below 0 and gives the output start 0.8.
        assertEquals(0.8f, MathUtil.remap(0.8f, 1.7f, -5f, 0f, 20f), 1e-5f);
        // a falling input range: lamps fade from 1 to 0 as the sun goes from 10 down to 0
        assertEquals(0.75f, MathUtil.ramp(0f, 1f, 2.5f, 10f, 0f), 1e-5f);
        // 1.5 lies beyond the input range 0.98..1, so progress clamps to 1 and gives the output
        // end 0.
        assertEquals(0f, MathUtil.lerpClamped(1f, 0f, 1.5f, 0.98f, 1f), 1e-5f);
        // map is not clamped
        assertEquals(3f, MathUtil.map(0f, 1f, 3f, 0f, 1f), 1e-5f);
        // eased: progress 0.5 squared
        assertEquals(0.25f, MathUtil.mapRangeEased(0f, 1f, 0.5f, 0f, 1f, 2f), 1e-5f);
    }

    @Test
    public void interpolationAndLimits() {
        // bilerp blends the first pair and the second pair by s, then across by t
        assertEquals(0.5f, MathUtil.bilerp(0f, 1f, 0f, 1f, 0.5f, 0.9f), 1e-5f);
        // First pair at s = 0.5 gives 0.5 and second pair gives 4.5; across at t = 0.5 gives 2.5.
        // In the line above both pairs give 0.5, so t = 0.9 has no effect.
        assertEquals(2.5f, MathUtil.bilerp(0f, 1f, 4f, 5f, 0.5f, 0.5f), 1e-5f);
        assertEquals(2.5f, MathUtil.approach(0f, 10f, 4f), 1e-5f);
        assertEquals(1f, MathUtil.clamp01(3f), 0f);
        // Negative input clamps to 0.
        assertEquals(0f, MathUtil.clampPositive(-0.4f), 0f);
        assertEquals(1f, MathUtil.falloff(5f, 5f, 5f, 5f, 10f), 1e-5f);
        assertEquals(0f, MathUtil.falloff(0f, 0f, 30f, 40f, 10f), 1e-5f);
        // Both bounds, -0.2 and 0.2, are accepted.
        float r = MathUtil.randomSigned(0.2f);
        assertTrue(r >= -0.2f && r <= 0.2f);
    }

    @Test
    public void sceneTextParsing() {
        assertTrue(MathUtil.isNumber("255"));
        assertFalse(MathUtil.isNumber("a"));
        // Text that is not a number returns the fallback.
        assertEquals(-1000f, MathUtil.parseFloatOr("", -1000f), 0f);
        assertEquals(0.5f, MathUtil.parseFloatOr("0.5", 1f), 0f);
        // Spaces around items are dropped, and the empty field between the two commas is skipped,
        // giving three values.
        assertArrayEquals(new int[]{1, 20, 3}, MathUtil.parseInts("1, 20,,3"));
        // splitPair undoes combineKeys, giving the two keys back in order.
        assertArrayEquals(new String[]{"tree", "leaf"}, MathUtil.splitPair(MathUtil.combineKeys("tree", "leaf", false)));
        assertArrayEquals(new String[]{"", ""}, MathUtil.splitPair(""));
        // Copies from index 2 to the end.
        assertArrayEquals(new String[]{"c", "d"}, MathUtil.copyFrom(new String[]{"a", "b", "c", "d"}, 2));
        // The coordinate is written with two decimals.
        assertEquals("55.75", MathUtil.formatCoordinate(55.7522));
    }

    /**
     * For these bytes and this key, decode is expected to throw rather than return data.
     */
    @Test(expected = UnsupportedOperationException.class)
    public void encodedSceneDataIsNotDecoded() {
        MathUtil.decode(new byte[]{1, 2, 3}, "key");
    }
}
