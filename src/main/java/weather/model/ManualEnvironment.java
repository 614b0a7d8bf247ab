/*
 * Holds eight nullable environment settings: season, sun, cloudiness, precipitation type and
 * power, fog, wind speed and thunder. hasAnyOverride reports whether any of six of them is
 * non-null. equals and hashCode compare and combine all eight fields null-safely.
 */
package weather.model;

import e.a.b.a.environment.Season;
import app.geometry.Percent;

import kotlin.jvm.internal.Intrinsics;

public final class ManualEnvironment {
    public final Season season;
    public final Percent sun;
    public final Percent cloudiness;
    public final Precipitation.PrecipitationType precipitationType;
    public final Percent precipitationPower;
    public final Percent fog;
    public final Percent windSpeed;
    /**
     * thunder is a boxed Boolean, so null stays distinct from false.
     */
    public final Boolean thunder;

    public  ManualEnvironment(Season season, Percent sun, Percent cloudiness, Precipitation.PrecipitationType precipitationType, Percent precipitationPower, Percent fog, Percent windSpeed, Boolean thunder) {
        this.season = season;
        this.sun = sun;
        this.cloudiness = cloudiness;
        this.precipitationType = precipitationType;
        this.precipitationPower = precipitationPower;
        this.fog = fog;
        this.windSpeed = windSpeed;
        this.thunder = thunder;
    }

    public final boolean hasAnyOverride() {
        // This checks cloudiness, precipitationType, precipitationPower, fog, windSpeed and
        // thunder. Non-null counts as set, so thunder false still returns true, and all six null
        // returns false.
        return cloudiness!= null || precipitationType != null || precipitationPower != null ||
               fog != null || windSpeed != null || thunder != null;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ManualEnvironment) {
                ManualEnvironment environment = (ManualEnvironment)other;
                // Each of the eight fields is compared through Intrinsics.areEqual, where two
                // nulls match.
                if (Intrinsics.areEqual(this.season, environment.season) && Intrinsics.areEqual(this.sun, environment.sun) && Intrinsics.areEqual(this.cloudiness, environment.cloudiness) && Intrinsics.areEqual(this.precipitationType, environment.precipitationType) && Intrinsics.areEqual(this.precipitationPower, environment.precipitationPower) && Intrinsics.areEqual(this.fog, environment.fog) && Intrinsics.areEqual(this.windSpeed, environment.windSpeed) && Intrinsics.areEqual(this.thunder, environment.thunder)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        // Fields that are null are printed as the text null.
        return "ManualEnvironment(season=" + this.season + ", sun=" + this.sun + ", cloudiness=" + this.cloudiness + ", precipitationType=" + this.precipitationType + ", precipitationPower=" + this.precipitationPower + ", fog=" + this.fog + ", windSpeed=" + this.windSpeed + ", thunder=" + this.thunder + ")";
    }

    public int hashCode() {
        Season season = this.season;
        // In declaration order, each field's hash is added and the running sum is then multiplied
        // by 31. A null field contributes 0.
        int seasonHash = (season != null?season.hashCode():0) * 31;
        Percent percent = this.sun;
        int result = (seasonHash + (percent != null?percent.hashCode():0)) * 31;
        percent = this.cloudiness;
        result = (result + (percent != null?percent.hashCode():0)) * 31;
        Precipitation.PrecipitationType precipitationType = this.precipitationType;
        result = (result + (precipitationType != null?precipitationType.hashCode():0)) * 31;
        percent = this.precipitationPower;
        result = (result + (percent != null?percent.hashCode():0)) * 31;
        percent = this.fog;
        result = (result + (percent != null?percent.hashCode():0)) * 31;
        percent = this.windSpeed;
        result = (result + (percent != null?percent.hashCode():0)) * 31;
        Boolean thunder = this.thunder;
        // A Boolean hashes to 1231 for true and 1237 for false, so a value with only thunder set
        // to true hashes to 1231.
        result += thunder != null?thunder.hashCode():0;
        return result;
    }
}
