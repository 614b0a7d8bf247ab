package e.a.b.a.a.a.d.t2.hourly;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import o.p.c.j_2;

/**
 * Groups the time, icon-type and temperature formatters plus StringResources for hourly cells into
 * one object; the fields are final and set only in the constructor.
 */
public final class HourlyInfoDependencies {
    public final DateTimeFormatter timeFormatter;
    public final WeatherIconTypeMapper weatherImageTypeFormatter;
    public final TemperatureFormatter temperatureFormatter;
    public final StringResources resourcesDataStore;

    public HourlyInfoDependencies(DateTimeFormatter timeFormatter, WeatherIconTypeMapper weatherImageTypeFormatter, TemperatureFormatter temperatureFormatter, StringResources resourcesDataStore) {
        j_2.e(timeFormatter, "timeFormatter");
        j_2.e(weatherImageTypeFormatter, "weatherImageTypeFormatter");
        j_2.e(temperatureFormatter, "temperatureFormatter");
        j_2.e(resourcesDataStore, "resourcesDataStore");
        this.timeFormatter = timeFormatter;
        this.weatherImageTypeFormatter = weatherImageTypeFormatter;
        this.temperatureFormatter = temperatureFormatter;
        this.resourcesDataStore = resourcesDataStore;
    }
}
