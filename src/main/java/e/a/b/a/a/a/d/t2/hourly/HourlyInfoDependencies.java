/*
 * Holds the four collaborators used to build hourly forecast cells: a date/time formatter, a
 * weather-to-icon-type mapper, a temperature formatter and a StringResources instance. The
 * constructor throws on any null argument before assigning fields.
 */
package e.a.b.a.a.a.d.t2.hourly;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyInfoDependencies {
    public final DateTimeFormatter timeFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;
    public final TemperatureFormatter temperatureFormatter;
    public final StringResources resourcesDataStore;

    /**
     * The argument order differs from the daily variant: time formatter first, then icon mapper,
     * temperature formatter and string resources.
     */
    public HourlyInfoDependencies(DateTimeFormatter timeFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, TemperatureFormatter temperatureFormatter, StringResources resourcesDataStore) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");
        this.timeFormatter = timeFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.temperatureFormatter = temperatureFormatter;
        this.resourcesDataStore = resourcesDataStore;
    }
}
