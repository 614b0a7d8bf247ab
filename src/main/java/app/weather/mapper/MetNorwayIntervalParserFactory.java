/*
 * Builds a new MetNorwayIntervalParser on each get(), asking both injected providers for their
 * instances at that moment. Whether the mapper and time cache are shared therefore depends on
 * those providers.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class MetNorwayIntervalParserFactory implements Provider {
  public final Provider<MetNorwayIntervalMapper> intervalMapperProvider;

  public final Provider<WeatherTimeCache> timeDataSourceProvider;

  public MetNorwayIntervalParserFactory(
      Provider<MetNorwayIntervalMapper> intervalMapperProvider,
      Provider<WeatherTimeCache> timeDataSourceProvider) {
    this.intervalMapperProvider = intervalMapperProvider;
    this.timeDataSourceProvider = timeDataSourceProvider;
  }

  @Override
  public Object get() {
    return new MetNorwayIntervalParser(
        intervalMapperProvider.get(), timeDataSourceProvider.get());
  }
}
