package app.location.airports;

import app.weather.model.units.TemperatureUnit;

/**
 * Stores a default temperature unit when none is stored yet. US, KY, BS, BZ and PW get Fahrenheit,
 * and every other country gets Celsius.
 */
public final class TemperatureUnitMapper<T, R> implements m.a.c0.k_2 {
    public final WeatherUnitsPreferences unitsPreferences;
    public final String countryCode;

    public TemperatureUnitMapper(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
        this.unitsPreferences = weatherUnitsPreferences;
        this.countryCode = str;
    }

    @Override
    public Object apply(Object obj) {
        e.c.a.b optionalValue = (e.c.a.b) obj;
        o.p.c.j_2.e(optionalValue, "it");
        // A unit that is already stored is left as it is.
        if (optionalValue.b()) {
            return m.a.d0.e.a.e_2.a;
        }
        return !o.p.c.j_2.a(this.countryCode, "US") && !o.p.c.j_2.a(this.countryCode, "KY") && !o.p.c.j_2.a(this.countryCode, "BS") && !o.p.c.j_2.a(this.countryCode, "BZ") && !o.p.c.j_2.a(this.countryCode, "PW") ? this.unitsPreferences.preferencesDataStore.saveLocation(TemperatureUnit.CELSIUS) : this.unitsPreferences.preferencesDataStore.saveLocation(TemperatureUnit.FAHRENHEIT);
    }
}
