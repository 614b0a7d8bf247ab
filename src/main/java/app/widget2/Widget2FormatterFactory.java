package app.widget2;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherDescriptionMapper;
import app.format.WeatherIconTypeMapper;
import app.format.WeatherSummaryTimeFormatter;

/**
 * Provider for Widget2Formatter.
 */
public final class Widget2FormatterFactory implements n.a.Provider {
    public final n.a.Provider<WeatherDescriptionMapper> descriptionFormatterProvider;
    public final n.a.Provider<DateTimeFormatter> timeFormatterProvider;
    public final n.a.Provider<TemperatureFormatter> temperatureFormatterProvider;
    public final n.a.Provider<WeatherSummaryTimeFormatter> weatherSummaryTimeFormatterProvider;
    public final n.a.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;

    /**
     * The providers arrive in the same order as the parameters of the formatter's constructor.
     */
    public Widget2FormatterFactory(n.a.Provider<TemperatureFormatter> temperatureFormatterProvider, n.a.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, n.a.Provider<DateTimeFormatter> timeFormatterProvider, n.a.Provider<WeatherDescriptionMapper> descriptionFormatterProvider, n.a.Provider<WeatherSummaryTimeFormatter> weatherSummaryTimeFormatterProvider) {
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.descriptionFormatterProvider = descriptionFormatterProvider;
        this.weatherSummaryTimeFormatterProvider = weatherSummaryTimeFormatterProvider;
    }

    /**
     * Builds a new Widget2Formatter on each call and asks all five providers afresh. The arguments
     * must follow the constructor order: temperature, icon, time, description, summary time.
     */
    @Override
    public Object get() {
        return new Widget2Formatter(this.temperatureFormatterProvider.get(), this.weatherImageTypeFormatterProvider.get(), this.timeFormatterProvider.get(), this.descriptionFormatterProvider.get(), this.weatherSummaryTimeFormatterProvider.get());
    }
}
