/*
 * Creates a new WeatherCollectionMerger on every get(), handing it the WeatherTimeCache the
 * injected provider returns at that call.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class WeatherCollectionMergerFactory implements Provider {
  public final Provider<WeatherTimeCache> timeDataStoreProvider;

  public WeatherCollectionMergerFactory(Provider<WeatherTimeCache> timeDataStoreProvider) {
    this.timeDataStoreProvider = timeDataStoreProvider;
  }

  @Override
  public Object get() {
    return new WeatherCollectionMerger(timeDataStoreProvider.get());
  }
}
