package app.weather.wallpaper.presentation;

import app.location.airports.SunDataBundle;

public final class SunStateUseCaseFactory implements n.a.a {
  public SunStateUseCaseFactory(n.a.a<SunDataBundle> sunStateRepositoryProvider) {
    this.sunStateRepositoryProvider = sunStateRepositoryProvider;
  }

  @Override
  public Object get() {
    SunDataBundle sunStateRepository = this.sunStateRepositoryProvider.get();
    return new SunStateUseCase(sunStateRepository);
  }

  public final n.a.a<SunDataBundle> sunStateRepositoryProvider;
}
