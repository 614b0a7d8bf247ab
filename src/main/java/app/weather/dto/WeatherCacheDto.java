/*
 * Top-level container for cached weather, holding WeatherCollectionDto entries under the key
 * collections. The constructor assigns the given list directly, and the getter returns that same
 * reference.
 */
package app.weather.dto;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherCacheDto implements Serializable {

    private static final long serialVersionUID = 1;

    @com.google.gson.annotations.SerializedName("collections")
    private final List<WeatherCollectionDto> collections;

    public WeatherCacheDto(List<WeatherCollectionDto> collections) {
        this.collections = collections;
    }

    public final List<WeatherCollectionDto> getCollections() {
        return this.collections;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherCacheDto) {
                // Equal when both lists are null, or when they hold equal collections in the same
                // order.
                return Intrinsics.areEqual(this.collections, ((WeatherCacheDto) obj).collections);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<WeatherCollectionDto> list = this.collections;
        // A null list hashes to 0; otherwise List.hashCode combines the element hashes in order.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WeatherCacheDto(collections=");
        sb.append(this.collections);
        sb.append(")");
        return sb.toString();
    }
}
