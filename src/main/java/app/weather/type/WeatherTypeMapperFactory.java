/*
 * A Provider that returns a new WeatherTypeMapper on each get. MapperHolder keeps one shared
 * factory instance.
 */
package app.weather.type;

import javax.inject.Provider;

public final class WeatherTypeMapperFactory implements Provider {
    @Override
    public Object get() {
        return new WeatherTypeMapper();
    }

    public static final class MapperHolder {
        public static final WeatherTypeMapperFactory INSTANCE = new WeatherTypeMapperFactory();
    }
}
