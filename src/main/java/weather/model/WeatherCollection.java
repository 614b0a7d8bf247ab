/*
 * Groups a list of WeatherTimePoint readings for one location id, tagged with the WeatherSource
 * that supplied them and two long timestamps for download and expiry. Instances are immutable, so
 * changes go through copy$default, which builds a new collection from a mix of the old fields and
 * passed arguments. Equality and hashing cover all five fields, the list included element by
 * element.
 */
package weather.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherCollection {
    public final long downloadTime;
    public final long expiredTime;
    public final String locationId;
    public final WeatherSource source;
    public final List<WeatherTimePoint> weatherPoints;

    public WeatherCollection(List<WeatherTimePoint> weatherPoints, String locationId, WeatherSource weatherSource, long downloadTime, long expiredTime) {
        Intrinsics.checkNotNullParameter(weatherPoints, "weatherPoints");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(weatherSource, "source");
        // The list is stored by reference, not copied, so any copy that keeps it shares the same
        // List object.
        this.weatherPoints = weatherPoints;
        this.locationId = locationId;
        this.source = weatherSource;
        this.downloadTime = downloadTime;
        this.expiredTime = expiredTime;
    }

    // each set bit of mask keeps the matching value of the given collection
    public static WeatherCollection copy$default(WeatherCollection weatherCollection, List list, String locationId, WeatherSource weatherSource, long downloadTime, long expiredTime, int mask) {
        String locationIdCopy;
        // Bits follow parameter order: 1 weatherPoints, 2 locationId, 4 source, 8 downloadTime, 16
        // expiredTime; mask 15 keeps the first four and takes only the passed expiredTime, while
        // mask 31 yields a copy equal to the original.
        List weatherPointsCopy = (mask & 1) != 0 ? weatherCollection.weatherPoints : list;
        if ((mask & 2) != 0) {
            locationIdCopy = weatherCollection.locationId;
        } else {
            locationIdCopy = locationId;
        }
        WeatherSource sourceCopy = (mask & 4) != 0 ? weatherCollection.source : weatherSource;
        long downloadTimeCopy = (mask & 8) != 0 ? weatherCollection.downloadTime : downloadTime;
        long expiredTimeCopy = (mask & 16) != 0 ? weatherCollection.expiredTime : expiredTime;
        Intrinsics.checkNotNullParameter(weatherPointsCopy, "weatherPoints");
        Intrinsics.checkNotNullParameter(locationIdCopy, "locationId");
        Intrinsics.checkNotNullParameter(sourceCopy, "source");
        return new WeatherCollection(weatherPointsCopy, locationIdCopy, sourceCopy, downloadTimeCopy, expiredTimeCopy);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherCollection) {
                WeatherCollection weatherCollection = (WeatherCollection) obj;
                // List equality is element-wise and order-sensitive, so the same points in another
                // order make the collections unequal.
                return Intrinsics.areEqual(this.weatherPoints, weatherCollection.weatherPoints) && Intrinsics.areEqual(this.locationId, weatherCollection.locationId) && Intrinsics.areEqual(this.source, weatherCollection.source) && this.downloadTime == weatherCollection.downloadTime && this.expiredTime == weatherCollection.expiredTime;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<WeatherTimePoint> points = this.weatherPoints;
        int hashCode = (points != null ? points.hashCode() : 0) * 31;
        String id = this.locationId;
        int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
        WeatherSource weatherSource = this.source;
        int hashCode3 = (hashCode2 + (weatherSource != null ? weatherSource.hashCode() : 0)) * 31;
        long download = this.downloadTime;
        long expired = this.expiredTime;
        // Each long is folded to an int by XORing its high and low halves before joining the
        // 31-multiplier chain.
        return ((hashCode3 + ((int) (download ^ (download >>> 32)))) * 31) + ((int) (expired ^ (expired >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherCollection(weatherPoints=");
        sb.append(this.weatherPoints);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", downloadTime=");
        sb.append(this.downloadTime);
        sb.append(", expiredTime=");
        sb.append(this.expiredTime);
        sb.append(")");
        return sb.toString();
    }
}
