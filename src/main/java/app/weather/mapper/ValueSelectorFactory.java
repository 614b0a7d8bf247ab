/*
 * Creates a new ValueSelector on each get(), passing whatever WeatherTimeCache the injected
 * provider returns at that call.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class ValueSelectorFactory implements Provider {
  public final Provider<WeatherTimeCache> timeDataStoreProvider;

  public ValueSelectorFactory(Provider<WeatherTimeCache> timeDataStoreProvider) {
    this.timeDataStoreProvider = timeDataStoreProvider;
  }

  @Override
  public Object get() {
    return new ValueSelector(timeDataStoreProvider.get());
  }
}
