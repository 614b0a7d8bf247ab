/*
 * Chooses a default wind speed unit from a country code when no speed unit is stored.
 * UnitsPreferenceUpdater applies it to the first stored speed value, and the chosen unit is saved
 * through the preferences store's saveDetails.
 */
package app.location.airports;

import app.weather.model.units.SpeedUnit;

public final class WindSpeedUnitMapper<T, R> implements io.reactivex.functions.Function {
    public final WeatherUnitsPreferences unitsPreferences;
    public final String countryCode;

    public WindSpeedUnitMapper(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
        this.unitsPreferences = weatherUnitsPreferences;
        this.countryCode = str;
    }

    @Override
    public Object apply(Object obj) {
        com.annimon.stream.Optional optionalValue = (com.annimon.stream.Optional) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionalValue, "it");
        // A unit that is already stored is left as it is.
        if (optionalValue.isPresent()) {
            return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        // US, MM, LR, BZ and GB get MILL_PER_HOUR, and every other code, including null, gets
        // METER_PER_SECOND. For example, "GB" gets MILL_PER_HOUR here but MB in
        // PressureUnitMapper.
        return !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "US") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "MM") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "LR") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "BZ") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "GB") ? this.unitsPreferences.preferencesDataStore.saveDetails(SpeedUnit.METER_PER_SECOND) : this.unitsPreferences.preferencesDataStore.saveDetails(SpeedUnit.MILL_PER_HOUR);
    }
}
