/*
 * Stores one snapshot of sun data: the sunrise and sunset times, the maximum and minimum sun
 * angles, a day angle, the day/night progress and a horizon angle. Every field is final, so a
 * change means building a new SunState. equals compares all seven fields. hashCode folds them in
 * declaration order with a multiplier of 31, and isAboveHorizon reads only horizonAngle.
 */
package app.weather.model.sun;

import app.geometry.Angle;
import weather.model.DayMillis;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of sun timing and angles. sunrise and sunset are not passed to
 * Intrinsics.checkNotNullParameter, and hashCode maps a null value to 0.
 */
public final class SunState {

  public final DayMillis sunrise;
  public final DayMillis sunset;
  public final float sunMaxAngle;
  public final float sunMinAngle;
  public final Angle dayAngle;
  public final DayNightProgress dayNightProgress;
  public final float horizonAngle;

  public SunState(DayMillis sunrise, DayMillis sunset, float sunMaxAngle, float sunMinAngle, Angle dayAngle, DayNightProgress dayNightProgress, float horizonAngle) {
    Intrinsics.checkNotNullParameter(dayAngle, "dayAngle");
    Intrinsics.checkNotNullParameter(dayNightProgress, "dayNightProgress");
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.sunMaxAngle = sunMaxAngle;
    this.sunMinAngle = sunMinAngle;
    this.dayAngle = dayAngle;
    this.dayNightProgress = dayNightProgress;
    this.horizonAngle = horizonAngle;
  }

  /**
   * The test is strictly greater than zero. A horizonAngle of exactly 0 returns false, and so does
   * NaN, because any comparison with NaN is false.
   */
  public final boolean isAboveHorizon() {
    return horizonAngle > 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SunState) {
        SunState that = (SunState) other;
        // The floats are compared with Float.compare instead of ==. That makes NaN equal to NaN,
        // and it makes 0.0f and -0.0f unequal, so two states that differ only in the sign of a
        // zero angle do not match.
        if (Intrinsics.areEqual(sunrise, that.sunrise) &&
            Intrinsics.areEqual(sunset, that.sunset) &&
            Float.compare(sunMaxAngle, that.sunMaxAngle) == 0 &&
            Float.compare(sunMinAngle, that.sunMinAngle) == 0 &&
            Intrinsics.areEqual(dayAngle, that.dayAngle) &&
            Intrinsics.areEqual(dayNightProgress, that.dayNightProgress) &&
            Float.compare(horizonAngle, that.horizonAngle) == 0) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    DayMillis sunrise = this.sunrise;
    int hash = 31 * (sunrise != null ? sunrise.hashCode() : 0);
    DayMillis sunset = this.sunset;
    hash = 31 * (hash + (sunset != null ? sunset.hashCode() : 0));
    // Float.floatToIntBits gives 0.0f and -0.0f different bits and gives NaN one canonical value.
    // This matches the Float.compare rule in equals, so equal states always hash the same.
    hash = 31 * (hash + Float.floatToIntBits(sunMaxAngle));
    hash = 31 * (hash + Float.floatToIntBits(sunMinAngle));
    Angle dayAngle = this.dayAngle;
    hash = 31 * (hash + (dayAngle != null ? dayAngle.hashCode() : 0));
    DayNightProgress dayNightProgress = this.dayNightProgress;
    hash = 31 * (hash + (dayNightProgress != null ? dayNightProgress.hashCode() : 0));
    return hash + Float.floatToIntBits(horizonAngle);
  }

  @Override
  public String toString() {
    return "SunState(sunrise=" + sunrise + ", sunset=" + sunset + ", sunMaxAngle=" + sunMaxAngle + ", sunMinAngle=" + sunMinAngle + ", dayAngle=" + dayAngle + ", dayNightProgress=" + dayNightProgress + ", horizonAngle=" + horizonAngle + ")";
  }
}
