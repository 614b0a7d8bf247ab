/*
 * Immutable value holding a user location id, a current location id, a nullable flag and a map of
 * LocationDto by string key, with Gson names for JSON and Java serialization. Values come in only
 * through the constructor. Because equals, hashCode and toString all cover the same four fields,
 * instances behave consistently as map keys or in sets.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInfoDto implements Serializable {

    /**
     * Fixed serialization version; changing the field layout without changing this can break
     * reading stored instances.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("userLocationId")
    private final String userLocationId;

    @SerializedName("currentLocationId")
    private final String currentLocationId;

    /**
     * Nullable Boolean, so a missing JSON key stays null rather than false; the JSON name carries
     * an is prefix that the field drops.
     */
    @SerializedName("isCurrentUserLocationActive")
    private final Boolean currentUserLocationActive;
    @SerializedName("locations")
    private final Map<String, LocationDto> locations;

    /**
     * Stores the arguments as given, with no null checks and no copy of the map.
     */
    public LocationInfoDto(String userLocationId, String currentLocationId, Boolean currentUserLocationActive, Map<String, LocationDto> locations) {
        this.userLocationId = userLocationId;
        this.currentLocationId = currentLocationId;
        this.currentUserLocationActive = currentUserLocationActive;
        this.locations = locations;
    }

    public final String getCurrentLocationId() {
        return currentLocationId;
    }

    public final Map<String, LocationDto> getLocations() {
        return locations;
    }

    public final String getUserLocationId() {
        return userLocationId;
    }

    public final Boolean getCurrentUserLocationActive() {
        return currentUserLocationActive;
    }

    /**
     * The same instance short-circuits to true; otherwise the other object must be a
     * LocationInfoDto and every field must match under Intrinsics.areEqual, which treats two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationInfoDto) {
                LocationInfoDto otherDto = (LocationInfoDto) other;
                if (Intrinsics.areEqual(this.userLocationId, otherDto.userLocationId) && Intrinsics.areEqual(this.currentLocationId, otherDto.currentLocationId) && Intrinsics.areEqual(this.currentUserLocationActive, otherDto.currentUserLocationActive) && Intrinsics.areEqual(this.locations, otherDto.locations)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order as ((u*31 + c)*31 + a)*31 + l with null counted as 0,
     * so an instance whose four fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        String userLocationId = this.userLocationId;
        int hash1 = (userLocationId != null ? userLocationId.hashCode() : 0) * 31;
        String currentLocationId = this.currentLocationId;
        int hash2 = (hash1 + (currentLocationId != null ? currentLocationId.hashCode() : 0)) * 31;
        Boolean currentUserLocationActive = this.currentUserLocationActive;
        int hash3 = (hash2 + (currentUserLocationActive != null ? currentUserLocationActive.hashCode() : 0)) * 31;
        Map<String, LocationDto> locations = this.locations;
        return hash3 + (locations != null ? locations.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("LocationInfoDto(userLocationId=").append(this.userLocationId).append(", currentLocationId=").append(this.currentLocationId).append(", isCurrentUserLocationActive=").append(this.currentUserLocationActive).append(", locations=").append(this.locations).append(")").toString();
    }
}
