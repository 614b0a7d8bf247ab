package app.weather.wallpaper.presentation;

import app.location.airports.SunDataBundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the SunDataBundle passed in. The constructor rejects null with the label
 * sunStateRepository, so the field is set once and stays non-null.
 */
public final class SunStateUseCase {
  public final SunDataBundle sunStateRepository;

  public SunStateUseCase(SunDataBundle sunStateRepository) {
    Intrinsics.checkNotNullParameter(sunStateRepository, "sunStateRepository");
    this.sunStateRepository = sunStateRepository;
  }
}
