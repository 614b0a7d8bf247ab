/*
 * Keeps a WeatherCache as sunriseDataSource and a DayNightCalculator as sunStateMapper together
 * for injection; the constructor rejects null for either of them.
 */
package app.location.airports;

import app.weather.cache.WeatherCache;
import app.weather.mapper.DayNightCalculator;

public final class SunDataBundle {
    public final WeatherCache sunriseDataSource;
    public final DayNightCalculator sunStateMapper;

    public SunDataBundle(WeatherCache weatherCache, DayNightCalculator dayNightCalculator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weatherCache, "sunriseDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayNightCalculator, "sunStateMapper");
        this.sunriseDataSource = weatherCache;
        this.sunStateMapper = dayNightCalculator;
    }
}
