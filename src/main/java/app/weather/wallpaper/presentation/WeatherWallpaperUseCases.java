package app.weather.wallpaper.presentation;

import app.weather.environment.EnvironmentUseCase;
import app.weather.timezone.LwpTimeProvider;
import o.p.c.j_2;

/**
 * Holder for the wallpaper use cases. The labels passed to j_2.e differ from the field names (e.g.
 * "getEnvironmentUseCase" for environmentUseCase), so search messages by label.
 */
public final class WeatherWallpaperUseCases {
  public final LwpTimeProvider lwpTimeUseCase;
  public final EnvironmentUseCase environmentUseCase;
  public final LwpEnvironmentCacheUseCase environmentCacheUseCase;
  public final CurrentWeatherUseCases currentWeatherUseCase;

  public WeatherWallpaperUseCases(LwpTimeProvider lwpTimeUseCase, EnvironmentUseCase environmentUseCase,
      LwpEnvironmentCacheUseCase environmentCacheUseCase, CurrentWeatherUseCases currentWeatherUseCase) {
    j_2.e(lwpTimeUseCase, "lwpTimeUseCase");
    j_2.e(environmentUseCase, "getEnvironmentUseCase");
    j_2.e(environmentCacheUseCase, "lwpEnvironmentCacheUseCase");
    j_2.e(currentWeatherUseCase, "getCurrentWeatherCollectionWithLocationUseCase");
    this.lwpTimeUseCase = lwpTimeUseCase;
    this.environmentUseCase = environmentUseCase;
    this.environmentCacheUseCase = environmentCacheUseCase;
    this.currentWeatherUseCase = currentWeatherUseCase;
  }
}
