package app.location.airports;

import app.weather.model.units.PressureUnit;
import app.weather.model.units.SpeedUnit;
import app.weather.model.units.TemperatureUnit;
import app.weather.model.units.Units;

/**
 * Builds Units from three optional stored values. Each value is combined with its own default from
 * WeatherUnitsPreferences.
 */
public final class UnitsCombiner<T1, T2, T3, R> implements m.a.c0.f<T1, T2, T3, R> {
    @Override
    public final R a(T1 temperature, T2 speed, T3 pressure) {
        // Arguments must arrive in the order temperature, speed, pressure. If the sources are
        // swapped, the enum casts below fail.
        e.c.a.b optionalValue6 = (e.c.a.b) pressure;
        e.c.a.b optionalValue5 = (e.c.a.b) speed;
        Object temperatureUnit = ((e.c.a.b) temperature).e(WeatherUnitsPreferences.DEFAULT_TEMPERATURE_UNIT);
        o.p.c.j_2.d(temperatureUnit, "temp.orElse(DEFAULT_TEMPERATURE_UNIT)");
        Object speedUnit = optionalValue5.e(WeatherUnitsPreferences.DEFAULT_SPEED_UNIT);
        o.p.c.j_2.d(speedUnit, "speed.orElse(DEFAULT_SPEED_UNIT)");
        Object pressureUnit = optionalValue6.e(WeatherUnitsPreferences.DEFAULT_PRESSURE_UNIT);
        o.p.c.j_2.d(pressureUnit, "press.orElse(DEFAULT_PRESSURE_UNIT)");
        return (R) new Units((TemperatureUnit) temperatureUnit, (SpeedUnit) speedUnit, (PressureUnit) pressureUnit);
    }
}
