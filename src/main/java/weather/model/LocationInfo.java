/*
 * A value type holding a map of Location2 by string key, plus a user location id, a current
 * location id and a flag for whether the current user location is active. copy rebuilds one with
 * chosen fields taken from an existing instance, and equals and hashCode cover all four fields.
 */
package weather.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo {
    public final String userLocationId;
    public final String currentLocationId;
    public final boolean isCurrentUserLocationActive;
    public final Map<String, Location2> locations;

    public  LocationInfo(String userLocationId, String currentLocationId, boolean isCurrentUserLocationActive, Map<String, Location2> locations) {
        this.userLocationId = userLocationId;
        this.currentLocationId = currentLocationId;
        this.isCurrentUserLocationActive = isCurrentUserLocationActive;
        // The map is stored as passed, not copied, so later changes to it appear in equals,
        // hashCode and toString.
        this.locations = locations;
    }

    // fields whose bit is set in mask are taken from info instead of the passed values
    public static LocationInfo copy(LocationInfo info, String userLocationId, String currentLocationId, boolean isCurrentUserLocationActive, Map locations, int mask) {
        // Bit 1 keeps userLocationId, 2 keeps currentLocationId, 4 keeps the active flag and 8
        // keeps the map. For example, mask 0x0E replaces only userLocationId, and with mask 0 info
        // is never read, so it may be null.
        if ((mask & 1) != 0) {
            userLocationId = info.userLocationId;
        }
        if ((mask & 2) != 0) {
            currentLocationId = info.currentLocationId;
        }
        if ((mask & 4) != 0) {
            isCurrentUserLocationActive = info.isCurrentUserLocationActive;
        }
        if ((mask & 8) != 0) {
            // The kept map is the same object as the one in info, so both instances share it.
            locations = info.locations;
        }
        return new LocationInfo(userLocationId, currentLocationId, isCurrentUserLocationActive, locations);
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationInfo) {
                LocationInfo info = (LocationInfo)other;
                // Two null ids count as equal, and the maps are compared through their own equals.
                if (Intrinsics.areEqual(this.userLocationId, info.userLocationId) && Intrinsics.areEqual(this.currentLocationId, info.currentLocationId) && this.isCurrentUserLocationActive == info.isCurrentUserLocationActive && Intrinsics.areEqual(this.locations, info.locations)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "LocationInfo(userLocationId=" + this.userLocationId + ", currentLocationId=" + this.currentLocationId + ", isCurrentUserLocationActive=" + this.isCurrentUserLocationActive + ", locations=" + this.locations + ")";
    }


    public int hashCode() {
        String text = this.userLocationId;
        int result = (text != null?text.hashCode():0) * 31;
        text = this.currentLocationId;
        result = (result + (text != null?text.hashCode():0)) * 31 + (this.isCurrentUserLocationActive?1:0);
        Map<String, Location2> locations = this.locations;
        // Fields join in declaration order with a factor of 31. All nulls with the flag false give
        // 0, and the flag true on its own gives 31.
        result = result * 31 + (locations != null?locations.hashCode():0);
        return result;
    }
}
