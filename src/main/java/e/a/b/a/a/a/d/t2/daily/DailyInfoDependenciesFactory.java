package e.a.b.a.a.a.d.t2.daily;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

public final class DailyInfoDependenciesFactory implements n.a.a {
    public final n.a.a<TemperatureFormatter> temperatureFormatterProvider;
    public final n.a.a<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final n.a.a<DateTimeFormatter> timeFormatterProvider;

    public DailyInfoDependenciesFactory(n.a.a<TemperatureFormatter> temperatureFormatterProvider, n.a.a<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, n.a.a<DateTimeFormatter> timeFormatterProvider) {
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    /**
     * Each call builds a new DailyInfoDependencies and asks each provider once, left to right;
     * whether the formatters are shared between calls depends on those providers.
     */
    @Override
    public Object get() {
        return new DailyInfoDependencies(this.temperatureFormatterProvider.get(), this.weatherImageTypeFormatterProvider
                .get(), this.timeFormatterProvider.get());
    }
}
