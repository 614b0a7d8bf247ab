package app.wallpaper.usecase;

import app.weather.cache.WeatherTimeCache;
import app.weather.mapper.UtcOffsetFormatter;
import app.weather.cache.store.PreferencesStore;

/**
 * Providers are stored without checks. Each get() asks all three once and builds a new
 * TimeSettingsHolder, so no instance is shared between calls.
 */
public final class TimeSettingsHolderFactory implements n.a.a {

  public final n.a.a<WeatherTimeCache> timeDataStoreProvider;
  public final n.a.a<UtcOffsetFormatter> timeZoneMapperProvider;
  public final n.a.a<PreferencesStore> preferencesDataStoreProvider;

  public TimeSettingsHolderFactory(
      n.a.a<WeatherTimeCache> timeDataStoreProvider,
      n.a.a<UtcOffsetFormatter> timeZoneMapperProvider,
      n.a.a<PreferencesStore> preferencesDataStoreProvider) {
    this.timeDataStoreProvider = timeDataStoreProvider;
    this.timeZoneMapperProvider = timeZoneMapperProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  /**
   * The interface is implemented raw, so this returns Object and callers must cast.
   */
  @Override
  public Object get() {
    WeatherTimeCache timeDataStore = timeDataStoreProvider.get();
    UtcOffsetFormatter timeZoneMapper = timeZoneMapperProvider.get();
    PreferencesStore preferencesDataStore = preferencesDataStoreProvider.get();
    return new TimeSettingsHolder(timeDataStore, timeZoneMapper, preferencesDataStore);
  }
}
