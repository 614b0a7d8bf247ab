package app.weather.dto;

import java.io.Serializable;
import o.p.c.j_2;

/**
 * A stored place. All seven fields may be null and none is validated. Equality covers every field,
 * so two instances with the same id but a different favorite flag or created time are not equal.
 */
public final class LocationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @e.g.c.y.b("countryCode")
    private final String countryCode;
    @e.g.c.y.b("created")
    private final Long created;
    @e.g.c.y.b("favorite")
    private final Boolean favorite;
    @e.g.c.y.b("fullName")
    private final String fullName;
    @e.g.c.y.b("geoCoordinates")
    private final GeoCoordinatesDto geoCoordinates;
    @e.g.c.y.b("id")
    private final String id;
    @e.g.c.y.b("name")
    private final String name;

    /**
     * The argument order (id, geoCoordinates, name, created, fullName, countryCode, favorite)
     * differs from the declarations and matches equals, hashCode and toString. Several String
     * parameters sit close together, so swapped arguments still compile and silently store values
     * in the wrong fields.
     */
    public LocationDto(String id, GeoCoordinatesDto geoCoordinates, String name, Long created, String fullName, String countryCode, Boolean favorite) {
        this.id = id;
        this.geoCoordinates = geoCoordinates;
        this.name = name;
        this.created = created;
        this.fullName = fullName;
        this.countryCode = countryCode;
        this.favorite = favorite;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final Long getCreated() {
        return this.created;
    }

    public final Boolean getFavorite() {
        return this.favorite;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final GeoCoordinatesDto getGeoCoordinates() {
        return this.geoCoordinates;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocationDto) {
                LocationDto locationDto = (LocationDto) obj;
                if (!j_2.a(this.id, locationDto.id) || !j_2.a(this.geoCoordinates, locationDto.geoCoordinates) || !j_2.a(this.name, locationDto.name) || !j_2.a(this.created, locationDto.created) || !j_2.a(this.fullName, locationDto.fullName) || !j_2.a(this.countryCode, locationDto.countryCode) || !j_2.a(this.favorite, locationDto.favorite)) {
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
        String id = this.id;
        int i = 0;
        // Same 31-based fold. geoCoordinates contributes its own nested hash, and favorite comes
        // last unscaled: true adds 1231, false 1237, null 0.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        GeoCoordinatesDto geoCoordinatesDto = this.geoCoordinates;
        int hashCode2 = (hashCode + (geoCoordinatesDto != null ? geoCoordinatesDto.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
        Long created = this.created;
        int hashCode4 = (hashCode3 + (created != null ? created.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int hashCode5 = (hashCode4 + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String countryCode = this.countryCode;
        int hashCode6 = (hashCode5 + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
        Boolean favorite = this.favorite;
        if (favorite != null) {
            i = favorite.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LocationDto(id=");
        sb.append(this.id);
        sb.append(", geoCoordinates=");
        // Appends the nested toString, e.g. "geoCoordinates=GeoCoordinatesDto(lat=1.0, lng=2.0)",
        // or "null" when absent.
        sb.append(this.geoCoordinates);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(")");
        return sb.toString();
    }
}
