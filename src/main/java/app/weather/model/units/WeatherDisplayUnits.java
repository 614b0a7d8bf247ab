/*
 * Bundles a TimeZone, a 24-hour clock flag and a Units value into one immutable display setting.
 * Both combiners in the presentation package build it from the three values a combineLatest call
 * emits. Equality relies on TimeZone.equals and Units.equals, so two instances match only when the
 * zone, the flag and all three units match.
 */
package app.weather.model.units;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherDisplayUnits {

  public final TimeZone timeZone;
  public final boolean clock24Format;
  public final Units units;

  public WeatherDisplayUnits(TimeZone timeZone, boolean clock24Format, Units units) {
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    Intrinsics.checkNotNullParameter(units, "units");
    this.timeZone = timeZone;
    this.clock24Format = clock24Format;
    this.units = units;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WeatherDisplayUnits) {
        WeatherDisplayUnits that = (WeatherDisplayUnits) other;
        if (Intrinsics.areEqual(timeZone, that.timeZone) &&
            clock24Format == that.clock24Format &&
            Intrinsics.areEqual(units, that.units)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    TimeZone timeZone = this.timeZone;
    int hash = 31 * (timeZone != null ? timeZone.hashCode() : 0);
    boolean clock24Format = this.clock24Format;
    // The boolean is folded in as 1 or 0 rather than through Boolean.hashCode. The result is 31 *
    // (31 * zoneHash + flag) + unitsHash.
    hash = 31 * (hash + (clock24Format ? 1 : 0));
    Units units = this.units;
    return hash + (units != null ? units.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WeatherDisplayUnits(timeZone=" + timeZone + ", clock24Format=" + clock24Format + ", units=" + units + ")";
  }
}
