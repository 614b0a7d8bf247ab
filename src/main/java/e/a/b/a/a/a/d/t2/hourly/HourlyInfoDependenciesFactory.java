package e.a.b.a.a.a.d.t2.hourly;

import app.data.settings.StringResources;
import app.format.DateTimeFormatter;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;

/**
 * Produces a new HourlyInfoDependencies on each get() call from four injected providers. It keeps
 * only the providers, so every call asks each provider again. The argument order into the
 * constructor must match its time, icon, temperature, resources signature; two adjacent providers
 * of the same type would be easy to swap.
 */
public final class HourlyInfoDependenciesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DateTimeFormatter> timeFormatterProvider;
    public final javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
    public final javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider;
    /**
     * Supplies the StringResources passed as the fourth constructor argument.
     */
    public final javax.inject.Provider<StringResources> resourcesDataStoreProvider;

    /**
     * No null checks here; a null provider throws only when get() dereferences it.
     */
    public HourlyInfoDependenciesFactory(javax.inject.Provider<DateTimeFormatter> timeFormatterProvider, javax.inject.Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider, javax.inject.Provider<TemperatureFormatter> temperatureFormatterProvider, javax.inject.Provider<StringResources> resourcesDataStoreProvider) {
        this.timeFormatterProvider = timeFormatterProvider;
        this.weatherImageTypeFormatterProvider = weatherImageTypeFormatterProvider;
        this.temperatureFormatterProvider = temperatureFormatterProvider;
        this.resourcesDataStoreProvider = resourcesDataStoreProvider;
    }

    /**
     * Returns Object because the raw Provider interface is implemented; callers cast to
     * HourlyInfoDependencies.
     */
    @Override
    public Object get() {
        return new HourlyInfoDependencies(this.timeFormatterProvider.get(), this.weatherImageTypeFormatterProvider
                .get(), this.temperatureFormatterProvider.get(), this.resourcesDataStoreProvider.get());
    }
}
