/*
 * A Provider that builds a new WeatherTypeHolder on each get, around whatever mapper
 * typeMapperProvider returns at that call.
 */
package app.weather.type;

import javax.inject.Provider;

public final class WeatherTypeHolderFactory implements Provider {
    public final Provider<WeatherTypeMapper> typeMapperProvider;

    public WeatherTypeHolderFactory( Provider<WeatherTypeMapper> typeMapperProvider) {
        this.typeMapperProvider = typeMapperProvider;
    }

    @Override
    public Object get() {
        WeatherTypeMapper mapper = this.typeMapperProvider.get();
        return new WeatherTypeHolder(mapper);
    }
}
