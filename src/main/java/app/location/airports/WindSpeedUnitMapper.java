package app.location.airports;

import app.weather.model.units.SpeedUnit;

/**
 * Stores a default wind speed unit when none is stored yet. US, MM, LR, BZ and GB get miles per
 * hour, and every other country gets metres per second.
 */
public final class WindSpeedUnitMapper<T, R> implements m.a.c0.k_2 {
    public final WeatherUnitsPreferences unitsPreferences;
    public final String countryCode;

    public WindSpeedUnitMapper(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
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
        return !o.p.c.j_2.a(this.countryCode, "US") && !o.p.c.j_2.a(this.countryCode, "MM") && !o.p.c.j_2.a(this.countryCode, "LR") && !o.p.c.j_2.a(this.countryCode, "BZ") && !o.p.c.j_2.a(this.countryCode, "GB") ? this.unitsPreferences.preferencesDataStore.saveDetails(SpeedUnit.METER_PER_SECOND) : this.unitsPreferences.preferencesDataStore.saveDetails(SpeedUnit.MILL_PER_HOUR);
    }
}
