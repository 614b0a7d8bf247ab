/*
 * Chooses a default temperature unit from a country code when no temperature unit is stored.
 * UnitsPreferenceUpdater applies it to the first stored temperature value, and the chosen unit is
 * saved through the preferences store's saveLocation.
 */
package app.location.airports;

import app.weather.model.units.TemperatureUnit;

public final class TemperatureUnitMapper<T, R> implements io.reactivex.functions.Function {
    public final WeatherUnitsPreferences unitsPreferences;
    public final String countryCode;

    public TemperatureUnitMapper(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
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
        // US, KY, BS, BZ and PW get FAHRENHEIT. Every other code gets CELSIUS, including null and
        // lower-case "us", because the comparison is case-sensitive.
        return !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "US") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "KY") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "BS") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "BZ") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "PW") ? this.unitsPreferences.preferencesDataStore.saveLocation(TemperatureUnit.CELSIUS) : this.unitsPreferences.preferencesDataStore.saveLocation(TemperatureUnit.FAHRENHEIT);
    }
}
