package app.weather.wallpaper.presentation;

import app.location.airports.SunDataBundle;
import o.p.c.j_2;

/**
 * Only holds the SunDataBundle it is given. It offers no methods.
 */
public final class SunStateUseCase {
  public final SunDataBundle sunStateRepository;

  public SunStateUseCase(SunDataBundle sunStateRepository) {
    j_2.e(sunStateRepository, "sunStateRepository");
    this.sunStateRepository = sunStateRepository;
  }
}
