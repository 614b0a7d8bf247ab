/*
 * Immutable row model for a location or search result: ids, display names, a description and its
 * kind, three flags and the underlying Location2. Equality, hashing and the text form all use the
 * same nine fields, so two instances built from the same values are equal and share a hash code.
 */
package app.feature.location.presenter;

import weather.model.Location2;
import kotlin.jvm.internal.Intrinsics;
import app.support.text.builder.StringBuilderHelper;

public final class LocationVo {
    public final String descriptionText;
    public final DescriptionType descriptionType;
    public final String fullName;
    public final String id;
    public final boolean isCurrent;
    public final boolean isFavorite;
    public final boolean isUserLocation;
    public final Location2 location;
    public final String name;

    /**
     * Every reference argument is checked before any field is assigned, so a null id, name,
     * fullName, descriptionText, descriptionType or location throws and no partly built object
     * escapes; the three booleans need no check.
     */
    public LocationVo(String id, String name, String fullName, String descriptionText, DescriptionType descriptionType, boolean isFavorite, boolean isUserLocation, boolean isCurrent, Location2 location) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(descriptionType, "descriptionType");
        Intrinsics.checkNotNullParameter(location, "location");
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.descriptionText = descriptionText;
        this.descriptionType = descriptionType;
        this.isFavorite = isFavorite;
        this.isUserLocation = isUserLocation;
        this.isCurrent = isCurrent;
        this.location = location;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a LocationVo
        // that matches on every field, with strings, kind and location compared by equals and
        // flags by ==.
        if (this != other) {
            if (other instanceof LocationVo) {
                LocationVo locationVo = (LocationVo) other;
                if (Intrinsics.areEqual(this.id, locationVo.id) && Intrinsics.areEqual(this.name, locationVo.name) && Intrinsics.areEqual(this.fullName, locationVo.fullName) && Intrinsics.areEqual(this.descriptionText, locationVo.descriptionText) && Intrinsics.areEqual(this.descriptionType, locationVo.descriptionType) && this.isFavorite == locationVo.isFavorite && this.isUserLocation == locationVo.isUserLocation && this.isCurrent == locationVo.isCurrent && Intrinsics.areEqual(this.location, locationVo.location)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        // A multiply-by-31 chain over the fields in constructor order; int overflow wraps
        // silently, and reordering the steps changes every hash value.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.fullName;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.descriptionText;
        int iHashCode4 = (iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        DescriptionType descriptionType = this.descriptionType;
        int iHashCode5 = (iHashCode4 + (descriptionType != null ? descriptionType.hashCode() : 0)) * 31;
        boolean z = this.isFavorite;
        // Flags add 1 or 0 and are then multiplied by 31 once per later step: isFavorite=true
        // alone adds 31*31*31 = 29791, isUserLocation adds 961 and isCurrent adds 31.
        int i = z ? 1 : 0;
        int i2 = (iHashCode5 + i) * 31;
        boolean z2 = this.isUserLocation;
        int i3 = z2 ? 1 : 0;
        int i4 = (i2 + i3) * 31;
        boolean z3 = this.isCurrent;
        int i5 = z3 ? 1 : 0;
        int i6 = (i4 + i5) * 31;
        Location2 location2 = this.location;
        return i6 + (location2 != null ? location2.hashCode() : 0);
    }

    public String toString() {
        // The output lists every field in constructor order inside LocationVo(...), with
        // descriptionType and location rendered by their own toString.
        StringBuilder m = StringBuilderHelper.newBuilder("LocationVo(id=");
        m.append(this.id);
        m.append(", name=");
        m.append(this.name);
        m.append(", fullName=");
        m.append(this.fullName);
        m.append(", descriptionText=");
        m.append(this.descriptionText);
        m.append(", descriptionType=");
        m.append(this.descriptionType);
        m.append(", isFavorite=");
        m.append(this.isFavorite);
        m.append(", isUserLocation=");
        m.append(this.isUserLocation);
        m.append(", isCurrent=");
        m.append(this.isCurrent);
        m.append(", location=");
        m.append(this.location);
        m.append(")");
        return m.toString();
    }

    /**
     * Enum hashCode is identity-based, so the hash of a LocationVo can differ from one process run
     * to the next even when the data is equal.
     */
    public enum DescriptionType {
        CURRENT,
        USER_LOCATION,
        NONE
    }
}
