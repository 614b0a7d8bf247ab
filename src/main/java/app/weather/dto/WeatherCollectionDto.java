/*
 * Groups weather time points for one location id and source, together with a download time and an
 * expiry time. All fields are nullable and mapped by Gson under matching keys. WeatherCacheDto
 * holds a list of these, and each weatherPoints entry pairs a time with a WeatherDto. The object
 * compares and hashes as a full record, so two collections are equal only when every time point
 * matches as well.
 */
package app.weather.dto;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherCollectionDto implements Serializable {

    private static final long serialVersionUID = 1;

    @com.google.gson.annotations.SerializedName("downloadTime")
    private final Long downloadTime;
    @com.google.gson.annotations.SerializedName("expiredTime")
    private final Long expiredTime;
    @com.google.gson.annotations.SerializedName("locationId")
    private final String locationId;
    @com.google.gson.annotations.SerializedName("source")
    private final String source;
    /**
     * The constructor keeps the caller's list reference. Later changes to that list therefore show
     * through getWeatherPoints and alter the results of equals and hashCode.
     */
    @com.google.gson.annotations.SerializedName("weatherPoints")
    private final List<WeatherTimePointDto> weatherPoints;

    /**
     * locationId and source are both Strings, and downloadTime and expiredTime are both Longs.
     * Either pair can be swapped by mistake without a compile error.
     */
    public WeatherCollectionDto(String locationId, String source, Long downloadTime, Long expiredTime, List<WeatherTimePointDto> weatherPoints) {
        this.locationId = locationId;
        this.source = source;
        this.downloadTime = downloadTime;
        this.expiredTime = expiredTime;
        this.weatherPoints = weatherPoints;
    }

    public final Long getDownloadTime() {
        return this.downloadTime;
    }

    public final Long getExpiredTime() {
        return this.expiredTime;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getSource() {
        return this.source;
    }

    public final List<WeatherTimePointDto> getWeatherPoints() {
        return this.weatherPoints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherCollectionDto) {
                WeatherCollectionDto weatherCollectionDto = (WeatherCollectionDto) obj;
                // Comparison is deep: the point lists must have the same length and equal elements
                // at each index, which in turn compares every WeatherDto field.
                if (!Intrinsics.areEqual(this.locationId, weatherCollectionDto.locationId) || !Intrinsics.areEqual(this.source, weatherCollectionDto.source) || !Intrinsics.areEqual(this.downloadTime, weatherCollectionDto.downloadTime) || !Intrinsics.areEqual(this.expiredTime, weatherCollectionDto.expiredTime) || !Intrinsics.areEqual(this.weatherPoints, weatherCollectionDto.weatherPoints)) {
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
        String locationId = this.locationId;
        int i = 0;
        // Computes hash(locationId) * 31^4 + hash(source) * 31^3 + hash(downloadTime) * 31^2 +
        // hash(expiredTime) * 31 + hash(weatherPoints), with nulls as 0 and int overflow wrapping.
        int hashCode = (locationId != null ? locationId.hashCode() : 0) * 31;
        String source = this.source;
        int hashCode2 = (hashCode + (source != null ? source.hashCode() : 0)) * 31;
        Long downloadTime = this.downloadTime;
        int hashCode3 = (hashCode2 + (downloadTime != null ? downloadTime.hashCode() : 0)) * 31;
        Long expiredTime = this.expiredTime;
        int hashCode4 = (hashCode3 + (expiredTime != null ? expiredTime.hashCode() : 0)) * 31;
        List<WeatherTimePointDto> list = this.weatherPoints;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WeatherCollectionDto(locationId=");
        sb.append(this.locationId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", downloadTime=");
        sb.append(this.downloadTime);
        sb.append(", expiredTime=");
        sb.append(this.expiredTime);
        sb.append(", weatherPoints=");
        sb.append(this.weatherPoints);
        sb.append(")");
        return sb.toString();
    }
}
