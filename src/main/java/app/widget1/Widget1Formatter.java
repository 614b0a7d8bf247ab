package app.widget1;

import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import o.p.c.Intrinsics;

/**
 * Holds the two helpers that Widget1Presenter uses for the temperature text and the icon. It keeps
 * references and does no formatting itself.
 */
public final class Widget1Formatter {
    public final TemperatureFormatter temperatureFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;

    public Widget1Formatter(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter) {
        Intrinsics.e(temperatureFormatter, "temperatureFormatter");
        Intrinsics.e(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        this.temperatureFormatter = temperatureFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
    }
}
