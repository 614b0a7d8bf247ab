/*
 * A raw Provider that creates a new WeatherUnitsCountryUseCase on each get(). It wraps whatever
 * WeatherUnitsPreferences the injected provider returns, and a null from that provider fails in
 * the constructor.
 */
package app.weather.wallpaper.presentation;

import app.location.airports.WeatherUnitsPreferences;

public final class WeatherUnitsCountryUseCaseFactory implements javax.inject.Provider {
  public WeatherUnitsCountryUseCaseFactory(javax.inject.Provider<WeatherUnitsPreferences> weatherUnitsRepositoryProvider) {
    this.weatherUnitsRepositoryProvider = weatherUnitsRepositoryProvider;
  }

  @Override
  public Object get() {
    WeatherUnitsPreferences weatherUnitsRepository = this.weatherUnitsRepositoryProvider.get();
    return new WeatherUnitsCountryUseCase(weatherUnitsRepository);
  }

  public final javax.inject.Provider<WeatherUnitsPreferences> weatherUnitsRepositoryProvider;
}
