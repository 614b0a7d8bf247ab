package e.a.b.a.a.a.d.t2.emptyspace;

import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;

public final class EmptySpaceDependenciesFactory implements n.a.a {
    public final n.a.a<WeatherDescriptionMapper> weatherDescriptionFormatterProvider;
    public final n.a.a<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final n.a.a<TemperatureFormatter> temperatureFormatterProvider;

    public EmptySpaceDependenciesFactory(n.a.a<WeatherDescriptionMapper> weatherDescriptionFormatterProvider, n.a.a<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, n.a.a<TemperatureFormatter> temperatureFormatterProvider) {
        this.weatherDescriptionFormatterProvider = weatherDescriptionFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.temperatureFormatterProvider = temperatureFormatterProvider;
    }

    /**
     * Returns a new EmptySpaceDependencies on each call. Java evaluates the three provider calls
     * left to right, so they run in description, icon, temperature order.
     */
    @Override
    public Object get() {
        return new EmptySpaceDependencies(this.weatherDescriptionFormatterProvider.get(), this.weatherImageTypeFormatterProvider
                .get(), this.temperatureFormatterProvider.get());
    }
}
