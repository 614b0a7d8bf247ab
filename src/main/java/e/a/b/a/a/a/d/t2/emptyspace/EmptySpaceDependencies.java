/*
 * Holds the three mappers used to build the larger current-weather block: a weather-description
 * mapper, a weather-to-icon-type mapper and a temperature formatter. Each constructor argument is
 * checked for null before any field is stored.
 */
package e.a.b.a.a.a.d.t2.emptyspace;

import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySpaceDependencies {
    public final WeatherDescriptionMapper weatherDescriptionFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;
    public final TemperatureFormatter temperatureFormatter;

    /**
     * Argument order is description mapper, icon mapper, then temperature formatter;
     * EmptySpaceDependenciesFactory passes them in this order.
     */
    public EmptySpaceDependencies(WeatherDescriptionMapper weatherDescriptionFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, TemperatureFormatter temperatureFormatter) {
        Intrinsics.checkNotNullParameter(weatherDescriptionFormatter, "weatherDescriptionFormatter");
        Intrinsics.checkNotNullParameter(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        this.weatherDescriptionFormatter = weatherDescriptionFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.temperatureFormatter = temperatureFormatter;
    }
}
