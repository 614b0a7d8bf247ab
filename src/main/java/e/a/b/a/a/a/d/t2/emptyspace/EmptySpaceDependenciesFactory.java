/*
 * Creates a new EmptySpaceDependencies on every get() call, pulling one value from each of three
 * injected providers. Nothing is cached, so repeated calls may yield different instances.
 */
package e.a.b.a.a.a.d.t2.emptyspace;

import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;

/**
 * Implements the raw Provider type, so callers receive Object and must cast to
 * EmptySpaceDependencies.
 */
public final class EmptySpaceDependenciesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<WeatherDescriptionMapper> weatherDescriptionFormatterProvider;
    public final javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider;

    /**
     * Providers are stored without null checks; a null one fails only when get() uses it.
     */
    public EmptySpaceDependenciesFactory(javax.inject.Provider<WeatherDescriptionMapper> weatherDescriptionFormatterProvider, javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider) {
        this.weatherDescriptionFormatterProvider = weatherDescriptionFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.temperatureFormatterProvider = temperatureFormatterProvider;
    }

    /**
     * Queries the providers in constructor order; a null value from one makes the
     * EmptySpaceDependencies constructor throw.
     */
    @Override
    public Object get() {
        return new EmptySpaceDependencies(this.weatherDescriptionFormatterProvider.get(), this.weatherImageTypeFormatterProvider
                .get(), this.temperatureFormatterProvider.get());
    }
}
