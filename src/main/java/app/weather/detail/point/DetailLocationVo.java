/*
 * Describes a location for the detail view: whether one is available, its display text, and
 * whether it is the user's own position or a found place.
 */
package app.weather.detail.point;

import kotlin.jvm.internal.Intrinsics;

public final class DetailLocationVo {
    public final boolean hasLocation;
    public final String locationText;
    public final LocationType locationType;

    public DetailLocationVo(
        boolean hasLocation,
        String locationText,
        LocationType locationType
    ) {
        // Text and type are both required, so a caller must pass them even when hasLocation is
        // false.
        Intrinsics.checkNotNullParameter(locationText, "locationText");
        Intrinsics.checkNotNullParameter(locationType, "locationType");

        this.hasLocation = hasLocation;
        this.locationText = locationText;
        this.locationType = locationType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof DetailLocationVo) {
            DetailLocationVo other = (DetailLocationVo) obj;
            return hasLocation == other.hasLocation && Intrinsics.areEqual(locationText, other.locationText) && Intrinsics.areEqual(locationType, other.locationType);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The boolean contributes 1 or 0, then text and type are folded in with factor 31. For
        // example, true with text "A" (hash 65) gives 31*1+65=96, then 31*96 plus the type's hash,
        // which is 2976 plus that hash.
        int result = (hasLocation ? 1 : 0);
        result = 31 * result +  (locationText != null ? locationText.hashCode() : 0);
        result = 31 * result + (locationType != null ? locationType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailLocationVo(hasLocation=" + hasLocation + ", locationText=" + locationText + ", locationType=" + locationType + ")";
    }

    public enum LocationType {
        USER_LOCATION,
        FOUND_LOCATION;
    }
}
