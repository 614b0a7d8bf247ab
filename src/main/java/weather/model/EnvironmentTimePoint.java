/*
 * A value type for one moment: its time, together with the weather, sun state and moon info at
 * that time. Equality and hashing cover all four fields, so two points that differ only in moon
 * info are not equal.
 */
package weather.model;

import app.weather.model.sun.SunState;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentTimePoint {
    public final long time;
    public final WeatherTimePoint weather;
    public final SunState sunState;
    public final MoonInfo moonInfo;

    public EnvironmentTimePoint(long time, WeatherTimePoint weather, SunState sunState, MoonInfo moonInfo) {
        this.time = time;
        this.weather = weather;
        this.sunState = sunState;
        this.moonInfo = moonInfo;
    }

    public int hashCode() {
        long time = this.time;
        WeatherTimePoint weather = this.weather;
        // The long time is folded to an int by xoring its high and low halves. Time 4294967297
        // folds to 0, the same as time 0.
        int result = ((int)(time ^ time >>> 32) * 31 + (weather != null?weather.hashCode():0)) * 31;
        SunState sunState = this.sunState;
        result = (result + (sunState != null?sunState.hashCode():0)) * 31;
        MoonInfo moonInfo = this.moonInfo;
        return result + (moonInfo != null?moonInfo.hashCode():0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnvironmentTimePoint) {
                EnvironmentTimePoint point = (EnvironmentTimePoint)other;
                // Time is compared by value, and the other three fields are compared null-safely
                // through their own equals.
                if (this.time == point.time && Intrinsics.areEqual(this.weather, point.weather) && Intrinsics.areEqual(this.sunState, point.sunState) && Intrinsics.areEqual(this.moonInfo, point.moonInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "EnvironmentTimePoint(time=" + this.time + ", weather=" + this.weather + ", sunState=" + this.sunState + ", moonInfo=" + this.moonInfo + ")";
    }
}
