/*
 * Holds the LocationProvider that SetLocationFromGpsUseCase reads GPS coordinates from. A null
 * provider is rejected at construction.
 */
package app.location;

import app.data.settings.LocationProvider;

import kotlin.jvm.internal.Intrinsics;

public final class GpsDataHolder {
    public final LocationProvider gpsDataSource;

    public GpsDataHolder(LocationProvider locationProvider) {
        Intrinsics.checkNotNullParameter(locationProvider, "gpsDataSource");
        this.gpsDataSource = locationProvider;
    }
}
