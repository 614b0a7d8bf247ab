/*
 * Holds the LocationSource that SetLocationFromGpsUseCase geocodes coordinates through. The
 * constructor fails fast if it is given a null source.
 */
package app.location;

import app.scene.data.LocationSource;

import kotlin.jvm.internal.Intrinsics;

public final class GeocoderHolder {
    public final LocationSource geocoderRepository;

    public GeocoderHolder(LocationSource locationGeocoderRepository) {
        Intrinsics.checkNotNullParameter(locationGeocoderRepository, "locationGeocoderRepository");
        this.geocoderRepository = locationGeocoderRepository;
    }
}
