/*
 * Immutable per-frame result of TranslationCalculator.computeState: the active modifier's scroll
 * offset, the smoothed accelerometer value, and half the configured accelerometer power.
 */
package app.parallax;

public final class TranslationState {

    public final float offset;
    public final float accelerometer;
    public final float accelerometerOffset;

	public TranslationState(float offset, float accelerometer, float accelerometerOffset) {
		this.offset = offset;
		this.accelerometer = accelerometer;
		this.accelerometerOffset = accelerometerOffset;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TranslationState)) return false;

		TranslationState that = (TranslationState) o;

		// Fields compare with Float.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode
		// mixes the same bit patterns with factor 31, which keeps it consistent with equals.
		if (Float.compare(that.offset, offset) != 0) return false;
		if (Float.compare(that.accelerometer, accelerometer) != 0) return false;
		return Float.compare(that.accelerometerOffset, accelerometerOffset) == 0;
	}

	@Override
	public int hashCode() {
		int result = Float.floatToIntBits(offset);
		result = 31 * result + Float.floatToIntBits(accelerometer);
		result = 31 * result + Float.floatToIntBits(accelerometerOffset);
		return result;
	}

	@Override
	public String toString() {
		return "TranslationState(" +
				"offset=" + offset +
				", accelerometer=" + accelerometer +
				", accelerometerOffset=" + accelerometerOffset +
				")";
	}
}
