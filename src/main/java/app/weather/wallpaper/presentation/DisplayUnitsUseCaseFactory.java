package app.weather.wallpaper.presentation;

import app.location.airports.WeatherUnitsPreferences;
import app.weather.cache.store.PreferencesStore;
import app.weather.timezone.CurrentTimeZoneUseCase;
import app.weather.timezone.ResolveTimeZoneUseCase;

/**
 * Holds one provider per DisplayUnitsUseCase dependency, in the same order as that constructor's
 * parameters.
 */
public final class DisplayUnitsUseCaseFactory implements n.a.a {
  public DisplayUnitsUseCaseFactory(n.a.a<PreferencesStore> preferencesDataStoreProvider, n.a.a<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider, n.a.a<ResolveTimeZoneUseCase> timeZoneUseCaseProvider, n.a.a<WeatherUnitsPreferences> weatherUnitsRepositoryProvider) {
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
    return new DisplayUnitsUseCase(preferencesDataStore, currentTimeZoneUseCase, timeZoneUseCase, weatherUnitsRepository);
  }

  public final n.a.a<PreferencesStore> preferencesDataStoreProvider;
  public final n.a.a<CurrentTimeZoneUseCase> currentTimeZoneUseCaseProvider;
  public final n.a.a<ResolveTimeZoneUseCase> timeZoneUseCaseProvider;
  public final n.a.a<WeatherUnitsPreferences> weatherUnitsRepositoryProvider;
}
