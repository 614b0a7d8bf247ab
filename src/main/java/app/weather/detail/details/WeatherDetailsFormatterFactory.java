/*
 * Supplies a WeatherDetailsFormatter on demand by pulling its two dependencies from injected
 * providers.
 */
package app.weather.detail.details;

import app.data.settings.StringResources;
import app.format.WindFormatter;

import javax.inject.Provider;

public final class WeatherDetailsFormatterFactory implements Provider<WeatherDetailsFormatter> {

    public final Provider<StringResources> resourcesDataStoreProvider;
    public final Provider<WindFormatter> windFormatterProvider;

    public WeatherDetailsFormatterFactory(
        Provider<StringResources> resourcesDataStoreProvider,
        Provider<WindFormatter> windFormatterProvider
    ) {
        this.resourcesDataStoreProvider = resourcesDataStoreProvider;
        this.windFormatterProvider = windFormatterProvider;
    }

    @Override
    public WeatherDetailsFormatter get() {
        // Each get() call asks both providers again and builds a fresh formatter, so nothing is
        // cached here. A provider that returns null makes the formatter's constructor throw.
        return new WeatherDetailsFormatter(
            resourcesDataStoreProvider.get(),
            windFormatterProvider.get()
        );
    }
}
