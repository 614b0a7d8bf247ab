/*
 * Groups the dependencies that the wallpaper stream mappers read. OptionalEnvironmentMapper uses
 * lwpTimeUseCase's time stream, TimeEnvironmentMapper calls environmentUseCase, and
 * LwpEnvironmentCacheWriter reaches the cache holder through environmentCacheUseCase. The
 * constructor checks all four for null and the fields are final, so readers never see a null
 * field.
 */
package app.weather.wallpaper.presentation;

import app.weather.environment.EnvironmentUseCase;
import app.weather.timezone.LwpTimeProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the wallpaper use cases. The labels passed to Intrinsics.checkNotNullParameter differ
 * from the field names (e.g. "getEnvironmentUseCase" for environmentUseCase), so search messages by label.
 */
public final class WeatherWallpaperUseCases {
  public final LwpTimeProvider lwpTimeUseCase;
  public final EnvironmentUseCase environmentUseCase;
  public final LwpEnvironmentCacheUseCase environmentCacheUseCase;
  public final CurrentWeatherUseCases currentWeatherUseCase;

  public WeatherWallpaperUseCases(LwpTimeProvider lwpTimeUseCase, EnvironmentUseCase environmentUseCase,
      LwpEnvironmentCacheUseCase environmentCacheUseCase, CurrentWeatherUseCases currentWeatherUseCase) {
    Intrinsics.checkNotNullParameter(lwpTimeUseCase, "lwpTimeUseCase");
    Intrinsics.checkNotNullParameter(environmentUseCase, "getEnvironmentUseCase");
    Intrinsics.checkNotNullParameter(environmentCacheUseCase, "lwpEnvironmentCacheUseCase");
    Intrinsics.checkNotNullParameter(currentWeatherUseCase, "getCurrentWeatherCollectionWithLocationUseCase");
    this.lwpTimeUseCase = lwpTimeUseCase;
    this.environmentUseCase = environmentUseCase;
    this.environmentCacheUseCase = environmentCacheUseCase;
    this.currentWeatherUseCase = currentWeatherUseCase;
  }
}
