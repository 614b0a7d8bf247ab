/*
 * Provider that creates a new WeatherSourceOptions on every get(), taking the WeatherSourceNamer
 * from its provider at that call; the constructor it calls rejects a null namer.
 */
package app.weather.sources;

import app.format.WeatherSourceNamer;

import javax.inject.Provider;

public final class WeatherSourceOptionsFactory implements Provider {
    public final Provider<WeatherSourceNamer> weatherSourceFormatterProvider;

    public WeatherSourceOptionsFactory(Provider<WeatherSourceNamer> weatherSourceFormatter) {
        this.weatherSourceFormatterProvider = weatherSourceFormatter;
    }

    @Override
    public Object get() {
        WeatherSourceNamer weatherSourceFormatter = this.weatherSourceFormatterProvider.get();
        return new WeatherSourceOptions(weatherSourceFormatter);
    }
}
