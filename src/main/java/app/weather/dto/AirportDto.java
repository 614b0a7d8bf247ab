/*
 * Carries an airport's ICAO code and coordinates as a serializable value. Gson reads and writes
 * its two final fields under the keys icaoCode and geoCoordinates. equals, hashCode and toString
 * all cover both fields, and either field may be null.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AirportDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @com.google.gson.annotations.SerializedName("geoCoordinates")
    private final GeoCoordinatesDto geoCoordinates;

    @com.google.gson.annotations.SerializedName("icaoCode")
    private final String icaoCode;

    public AirportDto(String icaoCode, GeoCoordinatesDto geoCoordinates) {
        this.icaoCode = icaoCode;
        this.geoCoordinates = geoCoordinates;
    }

    public final GeoCoordinatesDto getGeoCoordinates() {
        return this.geoCoordinates;
    }

    public final String getIcaoCode() {
        return this.icaoCode;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first. Otherwise both fields must match, where
        // Intrinsics.areEqual counts two nulls as equal and else defers to equals. Coordinates are
        // therefore compared by value through GeoCoordinatesDto.equals.
        if (this != obj) {
            if (obj instanceof AirportDto) {
                AirportDto airportDto = (AirportDto) obj;
                if (!Intrinsics.areEqual(this.icaoCode, airportDto.icaoCode) || !Intrinsics.areEqual(this.geoCoordinates, airportDto.geoCoordinates)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String icaoCode = this.icaoCode;
        int i = 0;
        // Null fields hash as 0, so the result is hash(icaoCode) * 31 + hash(geoCoordinates); with
        // both fields null it is 0.
        int hashCode = (icaoCode != null ? icaoCode.hashCode() : 0) * 31;
        GeoCoordinatesDto geoCoordinatesDto = this.geoCoordinates;
        if (geoCoordinatesDto != null) {
            i = geoCoordinatesDto.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AirportDto(icaoCode=");
        sb.append(this.icaoCode);
        sb.append(", geoCoordinates=");
        sb.append(this.geoCoordinates);
        sb.append(")");
        return sb.toString();
    }
}
