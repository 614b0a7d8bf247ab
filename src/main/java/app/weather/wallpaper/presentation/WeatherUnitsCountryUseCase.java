/*
 * Wraps the unit preferences and turns a country code into a deferred update. The returned
 * Completable must be subscribed before UnitsPreferenceUpdater has any effect. CompletableDefer
 * asks the updater for a new Completable on each subscription, so subscribing twice applies the
 * update twice.
 */
package app.weather.wallpaper.presentation;

import app.location.airports.UnitsPreferenceUpdater;
import app.location.airports.WeatherUnitsPreferences;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherUnitsCountryUseCase {
  public final WeatherUnitsPreferences weatherUnitsRepository;

  public WeatherUnitsCountryUseCase(WeatherUnitsPreferences weatherUnitsRepository) {
    Intrinsics.checkNotNullParameter(weatherUnitsRepository, "weatherUnitsRepository");
    this.weatherUnitsRepository = weatherUnitsRepository;
  }

  /**
   * Returns CompletableDefer wrapping a UnitsPreferenceUpdater built from weatherUnitsRepository
   * and countryCode. This method does not write anything itself.
   */
  public final io.reactivex.Completable setCountryCode(String countryCode) {
    // A null country code throws at call time, before any Completable exists. An empty string
    // passes this check unchanged.
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    WeatherUnitsPreferences repository = this.weatherUnitsRepository;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    // The same updater instance is reused for every subscription to the returned Completable.
    UnitsPreferenceUpdater updater = new UnitsPreferenceUpdater<>(repository, countryCode);
    io.reactivex.internal.operators.completable.CompletableDefer completable = new io.reactivex.internal.operators.completable.CompletableDefer(updater);
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.defer {\n    \u2026)\n            }\n        }");
    return completable;
  }
}
