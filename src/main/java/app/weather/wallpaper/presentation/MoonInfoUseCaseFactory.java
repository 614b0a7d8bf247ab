package app.weather.wallpaper.presentation;

import app.location.airports.MoonPhaseCache;

/**
 * A raw Provider that builds a new MoonInfoUseCase on each get(). If the injected provider returns
 * null, the use case constructor fails.
 */
public final class MoonInfoUseCaseFactory implements javax.inject.Provider {
  public MoonInfoUseCaseFactory(javax.inject.Provider<MoonPhaseCache> moonInfoRepositoryProvider) {
    this.moonInfoRepositoryProvider = moonInfoRepositoryProvider;
  }

  @Override
  public Object get() {
    MoonPhaseCache moonInfoRepository = this.moonInfoRepositoryProvider.get();
    return new MoonInfoUseCase(moonInfoRepository);
  }

  public final javax.inject.Provider<MoonPhaseCache> moonInfoRepositoryProvider;
}
