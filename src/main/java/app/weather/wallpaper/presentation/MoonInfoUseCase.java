package app.weather.wallpaper.presentation;

import app.location.airports.MoonPhaseCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the MoonPhaseCache it was built with. The constructor throws on null, so the final field
 * is never null.
 */
public final class MoonInfoUseCase {
  public final MoonPhaseCache moonInfoRepository;

  public MoonInfoUseCase(MoonPhaseCache moonInfoRepository) {
    Intrinsics.checkNotNullParameter(moonInfoRepository, "moonInfoRepository");
    this.moonInfoRepository = moonInfoRepository;
  }
}
