/*
 * Holds the three formatters that daily forecast rows are built from: one for temperatures, one
 * that maps weather to an icon type, and one for dates and times. The constructor throws on a null
 * argument before any field is set, so an instance never holds a null formatter.
 */
package e.a.b.a.a.a.d.t2.daily;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DailyInfoDependencies {
    public final TemperatureFormatter temperatureFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;
    public final DateTimeFormatter timeFormatter;

    /**
     * Argument order is temperature, icon mapper, then date/time formatter; the factory passes
     * them in this same order.
     */
    public DailyInfoDependencies(TemperatureFormatter temperatureFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, DateTimeFormatter timeFormatter) {
        Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        Intrinsics.checkNotNullParameter(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.temperatureFormatter = temperatureFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.timeFormatter = timeFormatter;
    }
}
