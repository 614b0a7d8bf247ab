/*
 * Serializable wrapper around a single map of DownloadTimeZoneDto keyed by string, read from the
 * JSON key map; equality, hash and text form all delegate to that map.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTimeZonesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("map")
    private final Map<String, DownloadTimeZoneDto> map;

    /**
     * Keeps the caller's map object itself, so later changes to it show through getMap, equals and
     * hashCode.
     */
    public LocationTimeZonesDto(Map<String, DownloadTimeZoneDto> map) {
        this.map = map;
    }

    public final Map<String, DownloadTimeZoneDto> getMap() {
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationTimeZonesDto) {
                LocationTimeZonesDto otherDto = (LocationTimeZonesDto) other;
                if (Intrinsics.areEqual(map, otherDto.map)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null map hashes to 0, matching equals, where two wrappers of null are equal.
     */
    @Override
    public int hashCode() {
        Map<String, DownloadTimeZoneDto> map = this.map;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("LocationTimeZonesDto(map=").append(this.map).append(")").toString();
    }
}
