/*
 * Immutable snapshot of the environment built from four required parts: a WeatherState, a
 * SunPosition, a Percent for the moon and a Season. Value equality and hashing cover all four and
 * delegate to each part's own equals and hashCode. Two snapshots therefore compare equal only when
 * weather, sun, moon and season each compare equal.
 */
package e.a.b.a.environment;

import app.geometry.Percent;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentState {

    public final WeatherState weather;

    public final SunPosition sun;

    public final Percent moon;

    public final Season season;

    public EnvironmentState(WeatherState weatherVo, SunPosition sunVo, Percent moon, Season season) {
        // Each check throws NullPointerException on null, so every field of a built instance is
        // non-null.
        Intrinsics.checkNotNullParameter(weatherVo, "weatherVo");
        Intrinsics.checkNotNullParameter(sunVo, "sunVo");
        Intrinsics.checkNotNullParameter(moon, "moon");
        Intrinsics.checkNotNullParameter(season, "season");
        this.weather = weatherVo;
        this.sun = sunVo;
        this.moon = moon;
        this.season = season;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EnvironmentState) {
                EnvironmentState environmentState = (EnvironmentState) obj;
                // Fields are compared in declaration order, and the first mismatch ends the check.
                if (Intrinsics.areEqual(this.weather, environmentState.weather) && Intrinsics.areEqual(this.sun, environmentState.sun) && Intrinsics.areEqual(this.moon, environmentState.moon) && Intrinsics.areEqual(this.season, environmentState.season)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WeatherState weatherState = this.weather;
        int seasonHash = 0;
        // The hash folds the fields in the same order, ((weather * 31 + sun) * 31 + moon) * 31 +
        // season, and int overflow wraps silently.
        int weatherHash = (weatherState != null ? weatherState.hashCode() : 0) * 31;
        SunPosition sunPosition = this.sun;
        int sunHash = (weatherHash + (sunPosition != null ? sunPosition.hashCode() : 0)) * 31;
        Percent percent = this.moon;
        int moonHash = (sunHash + (percent != null ? percent.hashCode() : 0)) * 31;
        Season season = this.season;
        if (season != null) {
            seasonHash = season.hashCode();
        }
        return moonHash + seasonHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.support.text.builder.StringBuilderHelper.r("EnvironmentVo(weatherVo=");
        builder.append(this.weather);
        builder.append(", sunVo=");
        builder.append(this.sun);
        builder.append(", moon=");
        builder.append(this.moon);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(")");
        return builder.toString();
    }
}
