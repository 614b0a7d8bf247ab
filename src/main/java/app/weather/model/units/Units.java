/*
 * Groups the chosen temperature, speed and pressure units into one immutable value, and the
 * constructor rejects null for each of them. equals compares the three enum fields in order.
 * hashCode computes 31 * (31 * temperature + speed) + pressure from the enum hashes.
 */
package app.weather.model.units;

import kotlin.jvm.internal.Intrinsics;

public final class Units {

  public final TemperatureUnit temperatureUnit;
  public final SpeedUnit speedUnit;
  public final PressureUnit pressureUnit;

  public Units(TemperatureUnit temperatureUnit, SpeedUnit speedUnit, PressureUnit pressureUnit) {
    Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
    Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
    Intrinsics.checkNotNullParameter(pressureUnit, "pressureUnit");
    this.temperatureUnit = temperatureUnit;
    this.speedUnit = speedUnit;
    this.pressureUnit = pressureUnit;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Units) {
        Units that = (Units) other;
        // Each enum constant is a singleton, so areEqual on these fields comes down to a reference
        // comparison.
        if (Intrinsics.areEqual(temperatureUnit, that.temperatureUnit) &&
            Intrinsics.areEqual(speedUnit, that.speedUnit) &&
            Intrinsics.areEqual(pressureUnit, that.pressureUnit)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    TemperatureUnit temperatureUnit = this.temperatureUnit;
    // Enum hashCode is identity-based, so this hash can change from one JVM run to the next. Do
    // not persist it or compare it across processes.
    int hash = 31 * (temperatureUnit != null ? temperatureUnit.hashCode() : 0);
    SpeedUnit speedUnit = this.speedUnit;
    hash = 31 * (hash + (speedUnit != null ? speedUnit.hashCode() : 0));
    PressureUnit pressureUnit = this.pressureUnit;
    return hash + (pressureUnit != null ? pressureUnit.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Units(temperatureUnit=" + temperatureUnit + ", speedUnit=" + speedUnit + ", pressureUnit=" + pressureUnit + ")";
  }
}
