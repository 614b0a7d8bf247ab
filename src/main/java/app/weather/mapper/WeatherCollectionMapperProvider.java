/*
 * Returns a new WeatherCollectionMapper on each get. SingletonHolder holds one shared provider,
 * created when that holder class first initializes.
 */
package app.weather.mapper;

import javax.inject.Provider;

public final class WeatherCollectionMapperProvider implements Provider {

    @Override
    public WeatherCollectionMapper get() {
        final WeatherCollectionMapper weatherCollectionMapper = new WeatherCollectionMapper();
        return weatherCollectionMapper;
    }

    public static final class SingletonHolder {
        public static final WeatherCollectionMapperProvider INSTANCE = new WeatherCollectionMapperProvider();
    }
}
