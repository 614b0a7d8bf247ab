package app.weather.wallpaper.presentation;

import app.location.airports.UnitsPreferenceUpdater;
import app.location.airports.WeatherUnitsPreferences;
import java.util.Objects;
import o.p.c.j_2;

public final class WeatherUnitsCountryUseCase {
  public final WeatherUnitsPreferences weatherUnitsRepository;

  public WeatherUnitsCountryUseCase(WeatherUnitsPreferences weatherUnitsRepository) {
    j_2.e(weatherUnitsRepository, "weatherUnitsRepository");
    this.weatherUnitsRepository = weatherUnitsRepository;
  }

  /**
   * Returns m.a.d0.e.a.c wrapping a UnitsPreferenceUpdater built from weatherUnitsRepository and
   * countryCode. This method does not write anything itself.
   */
  public final m.a.b setCountryCode(String countryCode) {
    j_2.e(countryCode, "countryCode");
    WeatherUnitsPreferences repository = this.weatherUnitsRepository;
    Objects.requireNonNull(repository);
    j_2.e(countryCode, "countryCode");
    UnitsPreferenceUpdater updater = new UnitsPreferenceUpdater<>(repository, countryCode);
    m.a.d0.e.a.c completable = new m.a.d0.e.a.c(updater);
    j_2.d(completable, "Completable.defer {\n    \u2026)\n            }\n        }");
    return completable;
  }
}
