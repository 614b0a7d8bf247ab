/*
 * Injection provider that, on each get() call, asks its two providers for a WeatherCache and a
 * DayNightCalculator and wraps them in a new SunDataBundle. Nothing is shared between calls unless
 * the providers themselves return shared instances.
 */
package app.location.airports;

import app.weather.cache.WeatherCache;
import app.weather.mapper.DayNightCalculator;
import javax.inject.Provider;

public final class SunDataBundleFactory implements Provider {
    public final Provider<WeatherCache> sunriseDataSourceProvider;
    public final Provider<DayNightCalculator> sunStateMapperProvider;

    public SunDataBundleFactory(Provider<WeatherCache> provider, Provider<DayNightCalculator> provider2) {
        this.sunriseDataSourceProvider = provider;
        this.sunStateMapperProvider = provider2;
    }

    @Override
    public Object get() {
        WeatherCache weatherCache = this.sunriseDataSourceProvider.get();
        DayNightCalculator dayNightCalculator = this.sunStateMapperProvider.get();
        return new SunDataBundle(weatherCache, dayNightCalculator);
    }
}
