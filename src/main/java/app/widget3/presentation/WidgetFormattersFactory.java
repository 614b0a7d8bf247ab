/*
 * Dependency provider for WidgetFormatters. Each get draws one temperature formatter, one icon
 * mapper and one date-time formatter from the injected providers, in that order, and wraps them in
 * a new holder. Whether the formatters themselves are shared depends on those providers, not on
 * this class.
 */
package app.widget3.presentation;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

import javax.inject.Provider;

public final class WidgetFormattersFactory implements Provider {
    public final Provider<TemperatureFormatter> temperatureFormatterProvider;
    public final Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final Provider<DateTimeFormatter> timeFormatterProvider;
    public WidgetFormattersFactory(Provider<TemperatureFormatter> temperatureFormatterProvider, Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, Provider<DateTimeFormatter> timeFormatterProvider) {
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public Object get() {
        TemperatureFormatter temperatureFormatter = temperatureFormatterProvider.get();
        WeatherIconTypeMapper weatherImageTypeFormatter = weatherImageTypeFormatterProvider.get();
        DateTimeFormatter timeFormatter = timeFormatterProvider.get();
        // A null from any provider is rejected by the checks in the WidgetFormatters constructor.
        return new WidgetFormatters(temperatureFormatter, weatherImageTypeFormatter, timeFormatter);
    }

}
