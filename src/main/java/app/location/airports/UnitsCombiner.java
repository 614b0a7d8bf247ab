/*
 * Merges the three stored unit Optionals into one Units for combineLatest in
 * WeatherUnitsPreferences.observeUnits. The arguments come in the order temperature, speed,
 * pressure, and any absent value is filled with the matching WeatherUnitsPreferences default.
 */
package app.location.airports;

import app.weather.model.units.PressureUnit;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;
import app.weather.model.units.Units;

public final class UnitsCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 temperature, T2 speed, T3 pressure) {
        com.annimon.stream.Optional optionalValue6 = (com.annimon.stream.Optional) pressure;
        com.annimon.stream.Optional optionalValue5 = (com.annimon.stream.Optional) speed;
        Object temperatureUnit = ((com.annimon.stream.Optional) temperature).orElse(WeatherUnitsPreferences.DEFAULT_TEMPERATURE_UNIT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(temperatureUnit, "temp.orElse(DEFAULT_TEMPERATURE_UNIT)");
        Object speedUnit = optionalValue5.orElse(WeatherUnitsPreferences.DEFAULT_SPEED_UNIT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(speedUnit, "speed.orElse(DEFAULT_SPEED_UNIT)");
        Object pressureUnit = optionalValue6.orElse(WeatherUnitsPreferences.DEFAULT_PRESSURE_UNIT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pressureUnit, "press.orElse(DEFAULT_PRESSURE_UNIT)");
        // Example: an empty temperature, speed MILL_PER_HOUR and an empty pressure give
        // Units(CELSIUS, MILL_PER_HOUR, HPA).
        return (R) new Units((TemperatureUnit) temperatureUnit, (SpeedUnit) speedUnit, (PressureUnit) pressureUnit);
    }
}
