/*
 * Provider that builds a new TimeSettingsHolder on each get, pulling the cache, the formatter and
 * the preference store from their providers in constructor order.
 */
package app.wallpaper.usecase;

import app.weather.cache.WeatherTimeCache;
import app.weather.mapper.UtcOffsetFormatter;
import app.weather.cache.store.PreferencesStore;

public final class TimeSettingsHolderFactory implements javax.inject.Provider {

  public final javax.inject.Provider<WeatherTimeCache> timeDataStoreProvider;
  public final javax.inject.Provider<UtcOffsetFormatter> timeZoneMapperProvider;
  public final javax.inject.Provider<PreferencesStore> preferencesDataStoreProvider;

  /**
   * Providers are stored without checks; a null provider fails only when get is called, and a null
   * dependency is rejected by TimeSettingsHolder's constructor.
   */
  public TimeSettingsHolderFactory(
      javax.inject.Provider<WeatherTimeCache> timeDataStoreProvider,
      javax.inject.Provider<UtcOffsetFormatter> timeZoneMapperProvider,
      javax.inject.Provider<PreferencesStore> preferencesDataStoreProvider) {
    this.timeDataStoreProvider = timeDataStoreProvider;
    this.timeZoneMapperProvider = timeZoneMapperProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public Object get() {
    WeatherTimeCache timeDataStore = timeDataStoreProvider.get();
    UtcOffsetFormatter timeZoneMapper = timeZoneMapperProvider.get();
    PreferencesStore preferencesDataStore = preferencesDataStoreProvider.get();
    return new TimeSettingsHolder(timeDataStore, timeZoneMapper, preferencesDataStore);
  }
}
