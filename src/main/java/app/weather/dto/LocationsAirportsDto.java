/*
 * Serializable holder mapping string keys to lists of AirportDto, filled from the JSON key
 * locationsAirports; equals, hashCode and toString depend only on that map.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsAirportsDto implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("locationsAirports")
    private final Map<String, List<AirportDto>> locationsAirports;

    /**
     * Accepts a map whose values are any List subtype of AirportDto and stores it through an
     * unchecked cast; the cast reuses the same map object, so the caller's later changes are
     * visible here and through the getter.
     */
    public LocationsAirportsDto(Map<String, ? extends List<app.weather.dto.AirportDto>> locationsAirports) {
        this.locationsAirports = (Map<String, List<app.weather.dto.AirportDto>>) locationsAirports;
    }

    public final Map<String, List<AirportDto>> getLocationsAirports() {
        return locationsAirports;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationsAirportsDto) {
                LocationsAirportsDto otherDto = (LocationsAirportsDto) other;
                if (Intrinsics.areEqual(locationsAirports, otherDto.locationsAirports)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the map's own hash, or 0 when null, keeping it consistent with equals.
     */
    @Override
    public int hashCode() {
        Map<String, List<AirportDto>> locationsAirports = this.locationsAirports;
        return locationsAirports != null ? locationsAirports.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("LocationsAirportsDto(locationsAirports=");
        value.append(locationsAirports);
        value.append(")");
        return value.toString();
    }
}
