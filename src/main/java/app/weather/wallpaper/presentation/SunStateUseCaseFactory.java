package app.weather.wallpaper.presentation;

import app.location.airports.SunDataBundle;

/**
 * A raw Provider that creates a new SunStateUseCase on every get(). A null bundle from the
 * injected provider fails in that use case's constructor.
 */
public final class SunStateUseCaseFactory implements javax.inject.Provider {
  public SunStateUseCaseFactory(javax.inject.Provider<SunDataBundle> sunStateRepositoryProvider) {
    this.sunStateRepositoryProvider = sunStateRepositoryProvider;
  }

  @Override
  public Object get() {
    SunDataBundle sunStateRepository = this.sunStateRepositoryProvider.get();
    return new SunStateUseCase(sunStateRepository);
  }

  public final javax.inject.Provider<SunDataBundle> sunStateRepositoryProvider;
}
