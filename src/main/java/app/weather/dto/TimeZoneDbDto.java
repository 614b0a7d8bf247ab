/*
 * Gson mapping of the time-zone response returned by WeatherApi.downloadTimeZone. Gson creates it
 * through the no-argument constructor and fills the four private fields by their JSON names;
 * getters expose status, zone name and GMT offset. The fields are boxed, so any key missing from
 * the JSON stays null.
 */
package app.weather.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneDbDto implements Serializable {
    @SerializedName("status") private String status;
    @SerializedName("zoneName") private String zoneName;
    @SerializedName("gmtOffset") private Long gmtOffset;
    @SerializedName("timestamp") private Long timestamp;

    /**
     * A fixed value, so serialized instances stay readable as long as the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    public TimeZoneDbDto() { }

    /**
     * Returns null when the response had no gmtOffset; unboxing that result without a check throws
     * NullPointerException.
     */
    public final Long getGmtOffset() {
        return gmtOffset;
    }

    public final String getStatus() {
        return status;
    }

    public final String getZoneName() {
        return zoneName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TimeZoneDbDto)) return false;
        TimeZoneDbDto other = (TimeZoneDbDto) object;
        // Intrinsics.areEqual compares null-safely, so two instances missing the same fields are
        // equal. timestamp takes part here even though no getter exposes it.
        return Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(zoneName, other.zoneName) && Intrinsics.areEqual(gmtOffset, other.gmtOffset) && Intrinsics.areEqual(timestamp, other.timestamp);
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // A null field contributes 0, and the running total is multiplied by 31 before each next
        // field is added.
        int hash = (status != null ? status.hashCode() : 0) * 31;
        String zoneName = this.zoneName;
        hash = (hash + (zoneName != null ? zoneName.hashCode() : 0)) * 31;
        Long gmtOffset = this.gmtOffset;
        hash = (hash + (gmtOffset != null ? gmtOffset.hashCode() : 0)) * 31;
        Long timestamp = this.timestamp;
        return hash + (timestamp != null ? timestamp.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TimeZoneDbDto(status=");
        builder.append(status);
        builder.append(", zoneName=");
        builder.append(zoneName);
        builder.append(", gmtOffset=");
        builder.append(gmtOffset);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(")");
        return builder.toString();
    }
}
