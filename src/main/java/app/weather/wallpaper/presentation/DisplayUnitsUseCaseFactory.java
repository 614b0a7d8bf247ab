/*
 * A raw javax.inject.Provider whose get() builds a new DisplayUnitsUseCase on each call. It pulls
 * one dependency from each of its four providers, in constructor parameter order. Because the
 * Provider type is raw, get() returns Object and callers must cast the result. Whether the four
 * dependencies are shared between use cases depends on how the injected providers are scoped.
 */
package app.weather.wallpaper.presentation;

import app.location.airports.WeatherUnitsPreferences;
import app.weather.cache.store.PreferencesStore;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.ResolveTimeZoneUseCase;

public final class DisplayUnitsUseCaseFactory implements javax.inject.Provider {
  /**
   * The providers are stored without null checks, so a null provider only fails later, as a
   * NullPointerException inside get().
   */
  public DisplayUnitsUseCaseFactory(javax.inject.Provider<PreferencesStore> preferencesDataStoreProvider, javax.inject.Provider<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider, javax.inject.Provider<ResolveTimeZoneUseCase> timeZoneUseCaseProvider, javax.inject.Provider<WeatherUnitsPreferences> weatherUnitsRepositoryProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.currentTimeZoneUseCaseProvider = currentTimeZoneUseCaseProvider;
    this.timeZoneUseCaseProvider = timeZoneUseCaseProvider;
    this.weatherUnitsRepositoryProvider = weatherUnitsRepositoryProvider;
  }

  @Override
  public Object get() {
    PreferencesStore preferencesDataStore = this.preferencesDataStoreProvider.get();
    CurrentTimeZoneUseCase currentTimeZoneUseCase = this.currentTimeZoneUseCaseProvider.get();
    ResolveTimeZoneUseCase timeZoneUseCase = this.timeZoneUseCaseProvider.get();
    WeatherUnitsPreferences weatherUnitsRepository = this.weatherUnitsRepositoryProvider.get();
    // Nothing is cached here, so two get() calls return two distinct use case objects. A null
    // dependency is rejected by the DisplayUnitsUseCase constructor.
    return new DisplayUnitsUseCase(preferencesDataStore, currentTimeZoneUseCase, timeZoneUseCase, weatherUnitsRepository);
  }

  public final javax.inject.Provider<PreferencesStore> preferencesDataStoreProvider;
  public final javax.inject.Provider<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider;
  public final javax.inject.Provider<ResolveTimeZoneUseCase> timeZoneUseCaseProvider;
  public final javax.inject.Provider<WeatherUnitsPreferences> weatherUnitsRepositoryProvider;
}
