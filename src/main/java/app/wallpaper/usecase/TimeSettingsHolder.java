/*
 * Immutable holder that bundles a WeatherTimeCache, a UtcOffsetFormatter and a PreferencesStore so
 * they travel as one dependency; it adds no behavior of its own.
 */
package app.wallpaper.usecase;

import app.weather.cache.WeatherTimeCache;
import app.weather.mapper.UtcOffsetFormatter;
import app.weather.cache.store.PreferencesStore;

public final class TimeSettingsHolder {

  public final WeatherTimeCache timeDataStore;
  public final UtcOffsetFormatter timeZoneMapper;
  public final PreferencesStore preferencesDataStore;

  /**
   * All three arguments are required; a null one fails before any field is assigned.
   */
  public TimeSettingsHolder(
      WeatherTimeCache timeDataStore,
      UtcOffsetFormatter timeZoneMapper,
      PreferencesStore preferencesDataStore
  ) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeDataStore, "timeDataStore");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZoneMapper, "timeZoneMapper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
    this.timeDataStore = timeDataStore;
    this.timeZoneMapper = timeZoneMapper;
    this.preferencesDataStore = preferencesDataStore;
  }
}
