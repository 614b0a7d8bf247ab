/*
 * Bundles the three formatters the daily-forecast widget needs: temperature text, summary-to-icon
 * mapping and short weekday names. Widget3Presenter reads all three fields directly, and the
 * constructor rejects nulls.
 */
package app.widget3.presentation;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetFormatters {
    public final TemperatureFormatter temperatureFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;
    public final DateTimeFormatter timeFormatter;

    public WidgetFormatters(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, DateTimeFormatter timeFormatter) {
        Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        Intrinsics.checkNotNullParameter(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.temperatureFormatter = temperatureFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.timeFormatter = timeFormatter;
    }

}
