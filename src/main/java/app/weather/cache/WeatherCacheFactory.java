/*
 * Provider returning a new WeatherCache on each get, so callers only share cached data and its
 * lock if they share one instance.
 */
package app.weather.cache;

public final class WeatherCacheFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new WeatherCache();
    }

    public static final class Holder {
        public static final WeatherCacheFactory INSTANCE = new WeatherCacheFactory();
    }
}
