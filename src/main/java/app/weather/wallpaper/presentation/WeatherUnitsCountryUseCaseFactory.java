package app.weather.wallpaper.presentation;

import app.location.airports.WeatherUnitsPreferences;

public final class WeatherUnitsCountryUseCaseFactory implements n.a.a {
  public WeatherUnitsCountryUseCaseFactory(n.a.a<WeatherUnitsPreferences> weatherUnitsRepositoryProvider) {
    this.weatherUnitsRepositoryProvider = weatherUnitsRepositoryProvider;
  }

  @Override
  public Object get() {
    WeatherUnitsPreferences weatherUnitsRepository = this.weatherUnitsRepositoryProvider.get();
    return new WeatherUnitsCountryUseCase(weatherUnitsRepository);
  }

  public final n.a.a<WeatherUnitsPreferences> weatherUnitsRepositoryProvider;
}
