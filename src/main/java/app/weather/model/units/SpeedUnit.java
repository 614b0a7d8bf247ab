/*
 * Lists the speed units; declaration order fixes each constant's ordinal.
 */
package app.weather.model.units;

public enum SpeedUnit {
  METER_PER_SECOND,
  MILL_PER_HOUR,
  KILOMETER_PER_HOUR
}
