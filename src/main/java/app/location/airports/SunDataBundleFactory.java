package app.location.airports;

import app.weather.cache.WeatherCache;
import app.weather.mapper.DayNightCalculator;
import n.a.a;

/**
 * Builds a new SunDataBundle on every get(), taking each provider's current value. Nothing is
 * cached between calls.
 */
public final class SunDataBundleFactory implements a {
    public final a<WeatherCache> sunriseDataSourceProvider;
    public final a<DayNightCalculator> sunStateMapperProvider;

    public SunDataBundleFactory(a<WeatherCache> provider, a<DayNightCalculator> provider2) {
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
