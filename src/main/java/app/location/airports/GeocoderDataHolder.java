/*
 * Holds a ForecastSource under the name nativeLocationGeocoderDataStore and rejects null when
 * constructed.
 */
package app.location.airports;

import app.weather.cache.ForecastSource;

public final class GeocoderDataHolder {
    public final ForecastSource nativeLocationGeocoderDataStore;

    public GeocoderDataHolder(ForecastSource forecastSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forecastSource, "nativeLocationGeocoderDataStore");
        this.nativeLocationGeocoderDataStore = forecastSource;
    }
}
