/*
 * Wraps a float as a value type with no range check on construction; equality and hashing use the
 * float's bit pattern, so 0.0 and -0.0 differ and NaN equals NaN.
 */
package app.geometry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Percent {

    public final float value;

	public Percent(float value, DefaultConstructorMarker default_marker) {
		this.value = value;
	}

	public final float getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Percent)) return false;

		Percent percent = (Percent) o;

		return Float.compare(percent.value, value) == 0;
	}

	@Override
	public int hashCode() {
		return Float.floatToIntBits(value);
	}

	@Override
	public String toString() {
		return "Percent(" +
				"value=" + value +
				")";
	}
}
