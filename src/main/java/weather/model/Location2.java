/*
 * An immutable value type for a place: an id, coordinates, a creation time, a name, a full name, a
 * country code and a favorite flag. The static copy method and the masked constructor take an int
 * mask whose bits choose values field by field. equals and hashCode cover all seven fields, so a
 * change to favorite alone produces an unequal value.
 */
package weather.model;

import kotlin.jvm.internal.Intrinsics;

public final class Location2 {

    public final String id;
    public final GeoCoordinates geoCoordinates;
    public final long created;
    public final String name;
    public final String fullName;
    public final String countryCode;
    public final boolean favorite;

    public  Location2(String id, GeoCoordinates geoCoordinates, long created, String name, String fullName, String countryCode, boolean favorite) {
        this.id = id;
        this.geoCoordinates = geoCoordinates;
        this.created = created;
        this.name = name;
        this.fullName = fullName;
        this.countryCode = countryCode;
        this.favorite = favorite;
    }

    public String toString() {
        return "Location(id=" + this.id + ", geoCoordinates=" + this.geoCoordinates + ", created=" + this.created + ", name=" + this.name + ", fullName=" + this.fullName + ", countryCode=" + this.countryCode + ", favorite=" + this.favorite + ")";
    }

    // Fields whose bit is set in mask are kept from location; the others take the passed values.
    public static Location2 copy(Location2 location, String id, GeoCoordinates geoCoordinates, long created, String name, String fullName, String countryCode, boolean favorite, int mask) {
        // Example: mask 0x7F returns a field-by-field copy of location. Mask 0 gives the passed
        // values.
        String newId = (mask & 1) != 0 ? location.id : id;
        // The mask bits follow declaration order: 1 id, 2 coordinates, 4 created, 8 name, 0x10
        // fullName, 0x20 countryCode, 0x40 favorite. Higher bits are ignored, and mask 8 keeps
        // only the name from location.
        GeoCoordinates newGeoCoordinates = (mask & 2) != 0 ? location.geoCoordinates : geoCoordinates;
        long newCreated = (mask & 4) != 0 ? location.created : created;
        String newName = (mask & 8) != 0 ? location.name : name;
        String newFullName = (mask & 0x10) != 0 ? location.fullName : fullName;
        String newCountryCode = (mask & 0x20) != 0 ? location.countryCode : countryCode;
        boolean newFavorite = (mask & 0x40) != 0 ? location.favorite : favorite;
        // location is read only for bits that are set, so with mask 0 it may be null.
        return new Location2(newId, newGeoCoordinates, newCreated, newName, newFullName, newCountryCode, newFavorite);
    }

    // bit 0x40 of mask makes favorite default to false
    public Location2(String id, GeoCoordinates geoCoordinates, long created, String name, String fullName, String countryCode, boolean favorite, int mask) {
        // All bits of mask other than 0x40 are ignored.
        this(id, geoCoordinates, created, name, fullName, countryCode, (mask & 0x40) != 0 ? false : favorite);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Location2) {
                Location2 location = (Location2)other;
                // All seven fields must match. The strings and coordinates are compared
                // null-safely, while created and favorite are compared by value.
                if (Intrinsics.areEqual(this.id, location.id) && Intrinsics.areEqual(this.geoCoordinates, location.geoCoordinates) && this.created == location.created && Intrinsics.areEqual(this.name, location.name) && Intrinsics.areEqual(this.fullName, location.fullName) && Intrinsics.areEqual(this.countryCode, location.countryCode) && this.favorite == location.favorite) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String id = this.id;
        int idHash = (id != null?id.hashCode():0) * 31;
        GeoCoordinates geoCoordinates = this.geoCoordinates;
        // created folds its high and low 32 bits together by xor before it joins the running
        // 31-based sum.
        int result = ((idHash + (geoCoordinates != null?geoCoordinates.hashCode():0)) * 31 + (int)(this.created ^ this.created >>> 32)) * 31;
        String text = this.name;
        result = result + (text != null?text.hashCode():0);
        text = this.fullName;
        result = result * 31 + (text != null?text.hashCode():0);
        text = this.countryCode;
        result = result * 31 + (text != null?text.hashCode():0);
        // For example, with every reference null and created 0, favorite true gives a hash of 1
        // and favorite false gives 0.
        result = result * 31 + (this.favorite?1:0);
        return result;
    }
}
