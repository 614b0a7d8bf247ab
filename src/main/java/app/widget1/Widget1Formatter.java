/*
 * Holds the two formatting helpers that Widget1Presenter reads directly when it turns an
 * environment time point into a Widget1Vo: one for temperature text and one for the weather icon.
 */
package app.widget1;

import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class Widget1Formatter {
    public final TemperatureFormatter temperatureFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;

    public Widget1Formatter(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter) {
        Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        Intrinsics.checkNotNullParameter(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        this.temperatureFormatter = temperatureFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
    }
}
