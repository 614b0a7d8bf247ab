/*
 * Describes a place by an id, coordinates, short and full names, a country code, a created
 * timestamp and a favorite flag. Each value is nullable and kept in a final field that Gson maps
 * by the key of the same name. equals, hashCode and toString use every field in constructor order.
 * The object therefore behaves as a whole-record value rather than as an identity keyed by id.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @com.google.gson.annotations.SerializedName("countryCode")
    private final String countryCode;
    /**
     * Boxed Long, so an unknown creation time is null rather than 0.
     */
    @com.google.gson.annotations.SerializedName("created")
    private final Long created;
    @com.google.gson.annotations.SerializedName("favorite")
    private final Boolean favorite;
    @com.google.gson.annotations.SerializedName("fullName")
    private final String fullName;
    @com.google.gson.annotations.SerializedName("geoCoordinates")
    private final GeoCoordinatesDto geoCoordinates;
    @com.google.gson.annotations.SerializedName("id")
    private final String id;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;

    /**
     * Arguments are positional, and id, name, fullName and countryCode share the String type.
     * Swapping two of them compiles without error, so callers must pass values in exactly this
     * order.
     */
    public LocationDto(String id, GeoCoordinatesDto geoCoordinates, String name, Long created, String fullName, String countryCode, Boolean favorite) {
        this.id = id;
        this.geoCoordinates = geoCoordinates;
        this.name = name;
        this.created = created;
        this.fullName = fullName;
        this.countryCode = countryCode;
        this.favorite = favorite;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final Long getCreated() {
        return this.created;
    }

    public final Boolean getFavorite() {
        return this.favorite;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final GeoCoordinatesDto getGeoCoordinates() {
        return this.geoCoordinates;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocationDto) {
                LocationDto locationDto = (LocationDto) obj;
                // All seven fields must match, favorite and created included. Two records for the
                // same id stop being equal once either of those values differs, which matters when
                // locations are kept in sets or used as map keys.
                if (!Intrinsics.areEqual(this.id, locationDto.id) || !Intrinsics.areEqual(this.geoCoordinates, locationDto.geoCoordinates) || !Intrinsics.areEqual(this.name, locationDto.name) || !Intrinsics.areEqual(this.created, locationDto.created) || !Intrinsics.areEqual(this.fullName, locationDto.fullName) || !Intrinsics.areEqual(this.countryCode, locationDto.countryCode) || !Intrinsics.areEqual(this.favorite, locationDto.favorite)) {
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
        String id = this.id;
        int i = 0;
        // Accumulates in the equals order, multiplying by 31 after each of the first six fields.
        // With only id set, the result is hash(id) * 31^6, wrapping on int overflow.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        GeoCoordinatesDto geoCoordinatesDto = this.geoCoordinates;
        int hashCode2 = (hashCode + (geoCoordinatesDto != null ? geoCoordinatesDto.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
        Long created = this.created;
        int hashCode4 = (hashCode3 + (created != null ? created.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int hashCode5 = (hashCode4 + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String countryCode = this.countryCode;
        int hashCode6 = (hashCode5 + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
        Boolean favorite = this.favorite;
        if (favorite != null) {
            i = favorite.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        // Nested coordinates print through GeoCoordinatesDto.toString, giving text such as
        // geoCoordinates=GeoCoordinatesDto(lat=1.5, lng=2.0).
        StringBuilder sb = new StringBuilder("LocationDto(id=");
        sb.append(this.id);
        sb.append(", geoCoordinates=");
        sb.append(this.geoCoordinates);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(")");
        return sb.toString();
    }
}
