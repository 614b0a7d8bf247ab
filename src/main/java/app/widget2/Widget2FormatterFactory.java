/*
 * Supplies Widget2Formatter instances to dependency injection from five providers, one for each
 * helper the formatter holds.
 */
package app.widget2;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;
import app.format.ResourcesHolder;

public final class Widget2FormatterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<WeatherDescriptionMapper> descriptionFormatterProvider;
    public final javax.inject.Provider<DateTimeFormatter> timeFormatterProvider;
    public final javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider;
    public final javax.inject.Provider<ResourcesHolder> weatherSummaryTimeFormatterProvider;
    public final javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;

    /**
     * Parameters come in the same order as Widget2Formatter's constructor: temperature, icon
     * mapper, time, description, resources holder. The fields are declared in a different order,
     * so follow the constructor when adding or moving a dependency.
     */
    public Widget2FormatterFactory(javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider, javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, javax.inject.Provider<DateTimeFormatter> timeFormatterProvider, javax.inject.Provider<WeatherDescriptionMapper> descriptionFormatterProvider, javax.inject.Provider<ResourcesHolder> weatherSummaryTimeFormatterProvider) {
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.descriptionFormatterProvider = descriptionFormatterProvider;
        this.weatherSummaryTimeFormatterProvider = weatherSummaryTimeFormatterProvider;
    }

    @Override
    public Object get() {
        // Each call queries all five providers and returns a new formatter. All five helper types
        // differ, so arguments passed in the wrong position would not compile.
        return new Widget2Formatter(this.temperatureFormatterProvider.get(), this.weatherImageTypeFormatterProvider.get(), this.timeFormatterProvider.get(), this.descriptionFormatterProvider.get(), this.weatherSummaryTimeFormatterProvider.get());
    }
}
