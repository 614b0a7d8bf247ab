package app.weather.wallpaper.presentation;

import app.location.airports.MoonPhaseCache;
import o.p.c.j_2;

/**
 * Only holds the MoonPhaseCache it is given. It offers no methods.
 */
public final class MoonInfoUseCase {
  public final MoonPhaseCache moonInfoRepository;

  public MoonInfoUseCase(MoonPhaseCache moonInfoRepository) {
    j_2.e(moonInfoRepository, "moonInfoRepository");
    this.moonInfoRepository = moonInfoRepository;
  }
}
