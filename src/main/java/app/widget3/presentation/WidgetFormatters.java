package app.widget3.presentation;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import o.p.c.Intrinsics;

/**
 * Groups the three formatters that Widget3Presenter uses to build each daily row of the widget.
 */
public final class WidgetFormatters {
    public final TemperatureFormatter temperatureFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;
    public final DateTimeFormatter timeFormatter;

    public WidgetFormatters(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, DateTimeFormatter timeFormatter) {
        Intrinsics.e(temperatureFormatter, "temperatureFormatter");
        Intrinsics.e(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        Intrinsics.e(timeFormatter, "timeFormatter");
        this.temperatureFormatter = temperatureFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.timeFormatter = timeFormatter;
    }

}
