/*
 * Wraps a float angle in degrees as a value type; construction rejects 360 and above, and the 90
 * and 270 degree constants are built through CollectionUtils.angleOf when the class loads.
 */
package app.geometry;

import app.detail.CollectionUtils;

/** Angle in degrees, less than 360 */
public final class Angle {

    public final float value;

    public static final Angle Companion = null;

    public final double toRadians() {
        return Math.toRadians(value);
    }

	public static final Angle DEG_90;
	public static final Angle DEG_270;

	static {
		CollectionUtils.angleOf(0f);
		DEG_90 = CollectionUtils.angleOf(90f);
		CollectionUtils.angleOf(180f);
		DEG_270 = CollectionUtils.angleOf(270f);
	}

    public Angle(float value) {
        this.value = value;
        // Negative values pass, but NaN fails this test because any comparison with NaN is false,
        // so NaN also throws.
        boolean inRange = value < 360;
        if (!inRange) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Angle)) return false;

		Angle angle = (Angle) o;

		return Float.compare(angle.value, value) == 0;
	}

	@Override
	public int hashCode() {
		return Float.floatToIntBits(value);
	}

	@Override
	public String toString() {
		return "Angle(" +
				"value=" + value +
				")";
	}
}
