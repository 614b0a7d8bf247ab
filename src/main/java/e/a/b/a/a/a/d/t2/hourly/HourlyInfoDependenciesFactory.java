package e.a.b.a.a.a.d.t2.hourly;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

public final class HourlyInfoDependenciesFactory implements n.a.a {
    public final n.a.a<DateTimeFormatter> timeFormatterProvider;
    public final n.a.a<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final n.a.a<TemperatureFormatter> temperatureFormatterProvider;
    public final n.a.a<StringResources> resourcesDataStoreProvider;

    public HourlyInfoDependenciesFactory(n.a.a<DateTimeFormatter> timeFormatterProvider, n.a.a<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, n.a.a<TemperatureFormatter> temperatureFormatterProvider, n.a.a<StringResources> resourcesDataStoreProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.resourcesDataStoreProvider = resourcesDataStoreProvider;
    }

    /**
     * Returns a new HourlyInfoDependencies on each call and asks each of the four providers once,
     * left to right; whether formatters are shared between calls depends on the providers.
     */
    @Override
    public Object get() {
        return new HourlyInfoDependencies(this.timeFormatterProvider.get(), this.weatherImageTypeFormatterProvider
                .get(), this.temperatureFormatterProvider.get(), this.resourcesDataStoreProvider.get());
    }
}
