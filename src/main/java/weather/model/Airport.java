/*
 * A value type that pairs an ICAO code with geographic coordinates. Its equality, hashing and text
 * all use both fields.
 */
package weather.model;

import kotlin.jvm.internal.Intrinsics;

public final class Airport {
    public final String icaoCode;
    public final GeoCoordinates geoCoordinates;

    public  Airport( String icaoCode, GeoCoordinates geoCoordinates) {
        this.icaoCode = icaoCode;
        this.geoCoordinates = geoCoordinates;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Airport) {
                Airport airport = (Airport)other;
                // Two airports are equal only when both the code and the coordinates match, and
                // two null codes count as matching.
                if (Intrinsics.areEqual(this.icaoCode, airport.icaoCode) && Intrinsics.areEqual(this.geoCoordinates, airport.geoCoordinates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "Airport(icaoCode=" + this.icaoCode + ", geoCoordinates=" + this.geoCoordinates + ")";
    }

    public int hashCode() {
        String icaoCode = this.icaoCode;
        // Null fields add 0. For example, a code hash of 2 and a coordinate hash of 3 give 2*31+3
        // = 65.
        int result = (icaoCode != null?icaoCode.hashCode():0) * 31;
        GeoCoordinates geoCoordinates = this.geoCoordinates;
        return result + (geoCoordinates != null?geoCoordinates.hashCode():0);
    }
}
