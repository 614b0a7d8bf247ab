/*
 * Immutable value object for a settings screen: four PrefConfigVo entries plus two feature flags.
 * The constructor rejects null for the four prefs, and equals, hashCode and toString are all built
 * over the same six fields in the same order, so two instances compare equal exactly when every
 * field matches.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsVo {
    public final PrefConfigVo manualPref;
    public final PrefConfigVo garlandPref;
    public final PrefConfigVo snowmanPref;
    public final PrefConfigVo christmasPref;
    public final boolean isPrecipitationPowerEnabled;
    public final boolean isCameraPositionPrefEnabled;

    public SettingsVo(PrefConfigVo manualPref, PrefConfigVo garlandPref, PrefConfigVo snowmanPref,
                      PrefConfigVo christmasPref, boolean isPrecipitationPowerEnabled,
                      boolean isCameraPositionPrefEnabled) {
        Intrinsics.checkNotNullParameter(manualPref, "manualPref");
        Intrinsics.checkNotNullParameter(garlandPref, "garlandPref");
        Intrinsics.checkNotNullParameter(snowmanPref, "snowmanPref");
        Intrinsics.checkNotNullParameter(christmasPref, "christmasPref");
        this.manualPref = manualPref;
        this.garlandPref = garlandPref;
        this.snowmanPref = snowmanPref;
        this.christmasPref = christmasPref;
        this.isPrecipitationPowerEnabled = isPrecipitationPowerEnabled;
        this.isCameraPositionPrefEnabled = isCameraPositionPrefEnabled;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut; otherwise only another SettingsVo can be equal, since the instanceof
        // check also rejects null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsVo)) {
            return false;
        }
        SettingsVo that = (SettingsVo) other;
        // Intrinsics.areEqual is a null-tolerant equals, so each pref is compared through its own
        // equals method.
        return Intrinsics.areEqual(manualPref, that.manualPref)
                && Intrinsics.areEqual(garlandPref, that.garlandPref)
                && Intrinsics.areEqual(snowmanPref, that.snowmanPref)
                && Intrinsics.areEqual(christmasPref, that.christmasPref)
                && isPrecipitationPowerEnabled == that.isPrecipitationPowerEnabled
                && isCameraPositionPrefEnabled == that.isCameraPositionPrefEnabled;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the six fields, wrapping on int overflow. Each boolean
        // adds 1 or 0 in the last two steps, so precipitation true with camera false contributes
        // 1*31+0 = 31 while the reverse contributes 1, and the two settings hash differently.
        int result = manualPref != null ? manualPref.hashCode() : 0;
        result = result * 31 + (garlandPref != null ? garlandPref.hashCode() : 0);
        result = result * 31 + (snowmanPref != null ? snowmanPref.hashCode() : 0);
        result = result * 31 + (christmasPref != null ? christmasPref.hashCode() : 0);
        result = result * 31 + (isPrecipitationPowerEnabled ? 1 : 0);
        result = result * 31 + (isCameraPositionPrefEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text like SettingsVo(manualPref=..., garlandPref=..., ...,
        // isCameraPositionPrefEnabled=false), with each pref rendered by its own toString.
        return new StringBuilder("SettingsVo(manualPref=").append(manualPref).append(", garlandPref=").append(garlandPref)
                .append(", snowmanPref=").append(snowmanPref).append(", christmasPref=").append(christmasPref)
                .append(", isPrecipitationPowerEnabled=").append(isPrecipitationPowerEnabled)
                .append(", isCameraPositionPrefEnabled=").append(isCameraPositionPrefEnabled)
                .append(")").toString();
    }
}
