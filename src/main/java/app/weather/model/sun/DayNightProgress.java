/*
 * Holds a progress Percent together with a DAY or NIGHT marker as one immutable value. The
 * constructor rejects null for either field, and equality is decided by those two fields alone.
 */
package app.weather.model.sun;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class DayNightProgress {

  public enum TimeOfDay {
    DAY, NIGHT
  }

  public final Percent progress;
  public final TimeOfDay timeOfDay;

  public DayNightProgress(Percent progress, TimeOfDay timeOfDay) {
    Intrinsics.checkNotNullParameter(progress, "progress");
    Intrinsics.checkNotNullParameter(timeOfDay, "timeOfDay");
    this.progress = progress;
    this.timeOfDay = timeOfDay;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DayNightProgress) {
        DayNightProgress that = (DayNightProgress) other;
        if (Intrinsics.areEqual(progress, that.progress) &&
            Intrinsics.areEqual(timeOfDay, that.timeOfDay)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Percent progress = this.progress;
    // The hash works out as 31 * progress.hashCode() + timeOfDay.hashCode(). An enum's hashCode is
    // the identity hash, so the result can differ between JVM runs and should only be used for
    // in-memory hashing.
    int hash = 31 * (progress != null ? progress.hashCode() : 0);
    TimeOfDay timeOfDay = this.timeOfDay;
    return hash + (timeOfDay != null ? timeOfDay.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "DayNightProgress(progress=" + progress + ", timeOfDay=" + timeOfDay + ")";
  }
}
