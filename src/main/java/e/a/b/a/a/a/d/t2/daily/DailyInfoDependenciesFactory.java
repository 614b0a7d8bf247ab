/*
 * Builds a new DailyInfoDependencies each time get() is called, taking one value from each of
 * three injected providers. The providers are stored as given; nothing here caches the result.
 */
package e.a.b.a.a.a.d.t2.daily;

import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * DailyInfoDependencies.
 */
public final class DailyInfoDependenciesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider;
    public final javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final javax.inject.Provider<DateTimeFormatter> timeFormatterProvider;

    /**
     * The providers are not null-checked here; a null provider only fails when get() dereferences
     * it.
     */
    public DailyInfoDependenciesFactory(javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider, javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, javax.inject.Provider<DateTimeFormatter> timeFormatterProvider) {
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public Object get() {
        // Each call queries the providers in constructor order and builds a fresh instance; a null
        // value from any of them makes the DailyInfoDependencies constructor throw.
        return new DailyInfoDependencies(this.temperatureFormatterProvider.get(), this.weatherImageTypeFormatterProvider
                .get(), this.timeFormatterProvider.get());
    }
}
