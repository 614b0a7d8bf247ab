package app.weather.dto;

import java.io.Serializable;

import e.g.c.y.b;

import o.p.c.j_2;

/**
 * Every field is a boxed or nullable type and may stay null. Only timestamp has no getter.
 */
public final class TimeZoneDbDto implements Serializable {
    @b("status") private String status;
    @b("zoneName") private String zoneName;
    @b("gmtOffset") private Long gmtOffset;
    @b("timestamp") private Long timestamp;

    /**
     * Fixed so that previously serialized instances still deserialize while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    public TimeZoneDbDto() { }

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
        return j_2.a(status, other.status) && j_2.a(zoneName, other.zoneName) && j_2.a(gmtOffset, other.gmtOffset) && j_2.a(timestamp, other.timestamp);
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // A null field contributes 0, so an instance with every field null hashes to 0.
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
