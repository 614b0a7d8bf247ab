package app.weather.wallpaper.presentation;

import app.location.airports.MoonPhaseCache;

public final class MoonInfoUseCaseFactory implements n.a.a {
  public MoonInfoUseCaseFactory(n.a.a<MoonPhaseCache> moonInfoRepositoryProvider) {
    this.moonInfoRepositoryProvider = moonInfoRepositoryProvider;
  }

  @Override
  public Object get() {
    MoonPhaseCache moonInfoRepository = this.moonInfoRepositoryProvider.get();
    return new MoonInfoUseCase(moonInfoRepository);
  }

  public final n.a.a<MoonPhaseCache> moonInfoRepositoryProvider;
}
