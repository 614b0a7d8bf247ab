/*
 * A value type for a latitude and longitude pair, both stored as floats.
 */
package weather.model;

public final class GeoCoordinates {
    public final float lat;
    public final float lng;

    public  GeoCoordinates(float lat, float lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String toString() {
        return "GeoCoordinates(lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    public int hashCode() {
        // The hash uses raw float bits so that it agrees with the Float.compare check in equals.
        return Float.floatToIntBits(this.lat) * 31 + Float.floatToIntBits(this.lng);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GeoCoordinates) {
                GeoCoordinates coordinates = (GeoCoordinates)other;
                // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
                if (Float.compare(this.lat, coordinates.lat) == 0 && Float.compare(this.lng, coordinates.lng) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
