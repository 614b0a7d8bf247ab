package app.location.airports;

import app.weather.model.units.PressureUnit;

/**
 * Stores a default pressure unit for the country when none is stored yet. RU gets mmHg; US, MM, LR
 * and BZ get inHg. GB gets millibar, and every other country gets hPa.
 */
public final class PressureUnitMapper<T, R> implements m.a.c0.k_2 {
    public final WeatherUnitsPreferences unitsPreferences;
    public final String countryCode;

    public PressureUnitMapper(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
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
        if (o.p.c.j_2.a(this.countryCode, "RU")) {
            return this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.MMHG);
        }
        return !o.p.c.j_2.a(this.countryCode, "US") && !o.p.c.j_2.a(this.countryCode, "MM") && !o.p.c.j_2.a(this.countryCode, "LR") && !o.p.c.j_2.a(this.countryCode, "BZ") ? o.p.c.j_2.a(this.countryCode, "GB") ? this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.MB) : this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.HPA) : this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.INHG);
    }
}
