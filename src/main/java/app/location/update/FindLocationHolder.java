/*
 * Holds the GeocoderDataHolder passed in. The Kotlin null-check rejects a null argument at
 * construction, and nothing else is stored or computed.
 */
package app.location.update;

import app.location.airports.GeocoderDataHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FindLocationHolder {
    public final GeocoderDataHolder findLocationRepository;

    public FindLocationHolder(GeocoderDataHolder findLocationRepository2) {
        Intrinsics.checkNotNullParameter(findLocationRepository2, "findLocationRepository");
        this.findLocationRepository = findLocationRepository2;
    }
}
