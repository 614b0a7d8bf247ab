/*
 * Builds a Widget1Formatter on demand for dependency injection, pulling a temperature formatter
 * and an icon mapper from its two providers on each get() call.
 */
package app.widget1;

import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

public final class Widget1FormatterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider;
    public final javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;

    public Widget1FormatterFactory(javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider, javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider) {
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and returns a new formatter; the raw Provider type
        // makes the declared result an Object.
        return new Widget1Formatter(this.temperatureFormatterProvider.get(), this.weatherImageTypeFormatterProvider.get());
    }
}
