/*
 * Provider that assembles a WidgetFormatters from five injected providers. Each get() call asks
 * every provider for a value, in the order of the constructor arguments, and builds a new holder.
 * Whether those values are shared between calls depends only on the providers themselves.
 */
package app.notification.vo;

import app.data.settings.StringResources;
import app.format.TemperatureFormatter;
import app.format.WeatherIconTypeMapper;
import app.format.WindFormatter;
import javax.inject.Provider;

    public final class WidgetFormattersFactory implements Provider<WidgetFormatters> {
        public final Provider<TemperatureFormatter> temperatureFormatterProvider;
        public final Provider<WeatherIconTypeMapper> weatherImageTypeFormatterProvider;
        public final Provider<MainWidgetSmallIconFormatter> mainWidgetSmallIconFormatterProvider;
        public final Provider<StringResources> resourcesDataStoreProvider;
        public final Provider<WindFormatter> windFormatterProvider;

        /**
         * Providers are stored without null checks and without being resolved, so no dependency is
         * created until get() runs, and a null provider fails only at that point.
         */
        public WidgetFormattersFactory(Provider<TemperatureFormatter> provider, Provider<WeatherIconTypeMapper> provider2, Provider<MainWidgetSmallIconFormatter> provider3, Provider<StringResources> provider4, Provider<WindFormatter> provider5) {
            temperatureFormatterProvider = provider;
            weatherImageTypeFormatterProvider = provider2;
            mainWidgetSmallIconFormatterProvider = provider3;
            resourcesDataStoreProvider = provider4;
            windFormatterProvider = provider5;
        }

        @Override
        public WidgetFormatters get() {
            TemperatureFormatter temperatureFormatter = temperatureFormatterProvider.get();
            WeatherIconTypeMapper weatherIconTypeMapper = weatherImageTypeFormatterProvider.get();
            MainWidgetSmallIconFormatter mainWidgetSmallIconFormatter = mainWidgetSmallIconFormatterProvider.get();
            StringResources stringResources = resourcesDataStoreProvider.get();
            WindFormatter windFormatter = windFormatterProvider.get();
            // A null from any provider makes the WidgetFormatters constructor throw, after all
            // five values have already been fetched.
            return new WidgetFormatters(temperatureFormatter, weatherIconTypeMapper, mainWidgetSmallIconFormatter, stringResources, windFormatter);
        }
    }
