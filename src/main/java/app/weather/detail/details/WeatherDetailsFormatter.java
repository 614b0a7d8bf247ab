/*
 * Holds the two collaborators a weather-details formatter needs: a string-resource source and a
 * wind formatter. Both are fixed at construction and exposed as public final fields.
 */
package app.weather.detail.details;

import app.data.settings.StringResources;
import app.format.WindFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherDetailsFormatter {
    public final StringResources resourcesDataStore;
    public final WindFormatter windFormatter;

    public WeatherDetailsFormatter(
        StringResources resourcesDataStore,
        WindFormatter windFormatter
    ) {
        // The null checks run before any assignment, so a null argument throws and no half-built
        // object is left behind.
        Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");
        Intrinsics.checkNotNullParameter(windFormatter, "windFormatter");

        this.resourcesDataStore = resourcesDataStore;
        this.windFormatter = windFormatter;
    }
}
