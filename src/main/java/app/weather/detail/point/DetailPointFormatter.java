/*
 * Bundles the six collaborators used to format a detail point: an empty-space dependency set,
 * formatters for the time block, weather details and sun and moon data, a weather-source namer,
 * and a string-resource source. Each is null-checked in parameter order and stored as a public
 * final field for callers to use.
 */
package app.weather.detail.point;

import app.data.settings.StringResources;
import app.format.WeatherSourceNamer;
import app.weather.detail.details.WeatherDetailsFormatter;
import app.scene.detailtime.DetailTimeFormatter;
import e.a.b.a.a.a.d.t2.emptyspace.EmptySpaceDependencies;
import app.scene.sunmoon.SunMoonFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailPointFormatter {

    public final EmptySpaceDependencies emptySpaceFormatter;
    public final DetailTimeFormatter detailTimeFormatter;
    public final WeatherDetailsFormatter weatherDetailsFormatter;
    public final SunMoonFormatter sunMoonFormatter;
    public final WeatherSourceNamer weatherSourceFormatter;
    public final StringResources resourcesDataStore;

    public DetailPointFormatter(
        EmptySpaceDependencies emptySpaceFormatter,
        DetailTimeFormatter detailTimeFormatter,
        WeatherDetailsFormatter weatherDetailsFormatter,
        SunMoonFormatter sunMoonFormatter,
        WeatherSourceNamer weatherSourceFormatter,
        StringResources resourcesDataStore
    ) {
        // The checks run in parameter order before any field is set. The first null argument
        // throws, and its parameter name appears in the exception message.
        Intrinsics.checkNotNullParameter(emptySpaceFormatter, "emptySpaceFormatter");
        Intrinsics.checkNotNullParameter(detailTimeFormatter, "detailTimeFormatter");
        Intrinsics.checkNotNullParameter(weatherDetailsFormatter, "weatherDetailsFormatter");
        Intrinsics.checkNotNullParameter(sunMoonFormatter, "sunMoonFormatter");
        Intrinsics.checkNotNullParameter(weatherSourceFormatter, "weatherSourceFormatter");
        Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");

        this.emptySpaceFormatter = emptySpaceFormatter;
        this.detailTimeFormatter = detailTimeFormatter;
        this.weatherDetailsFormatter = weatherDetailsFormatter;
        this.sunMoonFormatter = sunMoonFormatter;
        this.weatherSourceFormatter = weatherSourceFormatter;
        this.resourcesDataStore = resourcesDataStore;
    }
}
