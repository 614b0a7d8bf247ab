/*
 * Each get() pulls a WeatherTypeMapper from the wrapped provider and returns a new
 * WeatherIconTypeMapper that uses it for readings.
 */
package app.format;

import javax.inject.Provider;

import app.weather.type.WeatherTypeMapper;

public final class WeatherIconTypeMapperProvider implements Provider {
  public final Provider<WeatherTypeMapper> weatherTypeMapperProvider;

  public WeatherIconTypeMapperProvider(Provider<WeatherTypeMapper> weatherTypeMapperProvider) {
    this.weatherTypeMapperProvider = weatherTypeMapperProvider;
  }

  @Override
  public Object get() {
    return new WeatherIconTypeMapper(weatherTypeMapperProvider.get());
  }
}
