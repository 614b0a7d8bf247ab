/*
 * Chooses a default pressure unit from a country code when no pressure unit is stored. It is the
 * function behind flatMapCompletable in UnitsPreferenceUpdater, which passes the first stored
 * pressure value as an Optional.
 */
package app.location.airports;

import app.weather.model.units.PressureUnit;

public final class PressureUnitMapper<T, R> implements io.reactivex.functions.Function {
    public final WeatherUnitsPreferences unitsPreferences;
    public final String countryCode;

    public PressureUnitMapper(WeatherUnitsPreferences weatherUnitsPreferences, String str) {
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
        // Codes are compared case-sensitively with equals, so "ru" does not match here.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "RU")) {
            return this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.MMHG);
        }
        // US, MM, LR and BZ get INHG, GB gets MB, and every other code, including null, gets HPA.
        // For example, "GB" passes all four not-equal tests and then matches GB, giving MB, while
        // "DE" gives HPA.
        return !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "US") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "MM") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "LR") && !kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "BZ") ? kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, "GB") ? this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.MB) : this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.HPA) : this.unitsPreferences.preferencesDataStore.saveCurrentWeather(PressureUnit.INHG);
    }
}
