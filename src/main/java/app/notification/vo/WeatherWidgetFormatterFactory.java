/*
 * Provider that builds a new WeatherNotificationRenderer on every get() call, asking the wrapped
 * provider for a WeatherIconResolver each time; nothing is cached.
 */
package app.notification.vo;

import app.format.WeatherIconResolver;
import javax.inject.Provider;

    public final class WeatherWidgetFormatterFactory implements Provider<WeatherNotificationRenderer> {
        public final Provider<WeatherIconResolver> sourceProvider;

        public WeatherWidgetFormatterFactory(Provider<WeatherIconResolver> provider) {
            sourceProvider = provider;
        }

        @Override
        public WeatherNotificationRenderer get() {
            WeatherIconResolver weatherIconResolver = sourceProvider.get();
            return new WeatherNotificationRenderer(weatherIconResolver);
        }
    }
