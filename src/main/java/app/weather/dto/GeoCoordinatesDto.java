/*
 * Holds a latitude and longitude pair as nullable Floats that Gson maps to the keys lat and lng.
 * AirportDto and LocationDto embed it, and their equality and hashing defer to this class.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class GeoCoordinatesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @com.google.gson.annotations.SerializedName("lat")
    private final Float lat;
    @com.google.gson.annotations.SerializedName("lng")
    private final Float lng;

    public GeoCoordinatesDto(Float lat, Float lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final Float getLat() {
        return this.lat;
    }

    public final Float getLng() {
        return this.lng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeoCoordinatesDto) {
                GeoCoordinatesDto geoCoordinatesDto = (GeoCoordinatesDto) obj;
                // Compares with Float.equals, so bit patterns must match exactly. Coordinates that
                // differ in the last float bit, or 0.0f against -0.0f, are unequal, and no
                // tolerance is applied.
                return Intrinsics.areEqual(this.lat, geoCoordinatesDto.lat) && Intrinsics.areEqual(this.lng, geoCoordinatesDto.lng);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Float lat = this.lat;
        int i = 0;
        // Result is hash(lat) * 31 + hash(lng), with null counted as 0.
        int hashCode = (lat != null ? lat.hashCode() : 0) * 31;
        Float lng = this.lng;
        if (lng != null) {
            i = lng.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeoCoordinatesDto(lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(")");
        return sb.toString();
    }
}
