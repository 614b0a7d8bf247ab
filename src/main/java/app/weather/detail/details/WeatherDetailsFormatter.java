package app.weather.detail.details;

import app.data.settings.StringResources;
import app.format.WindFormatter;

import o.p.c.Intrinsics;

/**
 * Holds the string resources and wind formatter for weather details. Both are fixed at
 * construction in public final fields.
 */
public final class WeatherDetailsFormatter {
    public final StringResources resourcesDataStore;
    public final WindFormatter windFormatter;

    public WeatherDetailsFormatter(
        StringResources resourcesDataStore,
        WindFormatter windFormatter
    ) {
        Intrinsics.e(resourcesDataStore, "resourcesDataStore");
        Intrinsics.e(windFormatter, "windFormatter");

        this.resourcesDataStore = resourcesDataStore;
        this.windFormatter = windFormatter;
    }
}
