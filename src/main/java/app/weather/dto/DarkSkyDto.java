/*
 * Top-level Gson target for a forecast response, with a current reading under currently and an
 * hourly block under hourly. Both fields are non-final, no constructor sets them, and each stays
 * null when its key is missing.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DarkSkyDto implements Serializable {

    private static final long serialVersionUID = 1;

    @com.google.gson.annotations.SerializedName("currently")
    private DarkSkyDataDto currently;
    @com.google.gson.annotations.SerializedName("hourly")
    private DarkSkyHourlyDataDto hourly;

    public final DarkSkyDataDto getCurrently() {
        return this.currently;
    }

    public final DarkSkyHourlyDataDto getHourly() {
        return this.hourly;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DarkSkyDto) {
                DarkSkyDto darkSkyDto = (DarkSkyDto) obj;
                // Both parts must be equal by value, which descends into the equals methods of
                // DarkSkyDataDto and DarkSkyHourlyDataDto; two nulls count as equal.
                return Intrinsics.areEqual(this.currently, darkSkyDto.currently) && Intrinsics.areEqual(this.hourly, darkSkyDto.hourly);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DarkSkyDataDto darkSkyDataDto = this.currently;
        int i = 0;
        // Yields hash(currently) * 31 + hash(hourly), treating null as 0.
        int hashCode = (darkSkyDataDto != null ? darkSkyDataDto.hashCode() : 0) * 31;
        DarkSkyHourlyDataDto darkSkyHourlyDataDto = this.hourly;
        if (darkSkyHourlyDataDto != null) {
            i = darkSkyHourlyDataDto.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DarkSkyDto(currently=");
        sb.append(this.currently);
        sb.append(", hourly=");
        sb.append(this.hourly);
        sb.append(")");
        return sb.toString();
    }
}
