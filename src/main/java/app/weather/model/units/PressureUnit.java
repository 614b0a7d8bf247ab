/*
 * Lists the pressure units; declaration order fixes each constant's ordinal.
 */
package app.weather.model.units;

public enum PressureUnit {
  HPA,
  MMHG,
  INHG,
  MB
}
