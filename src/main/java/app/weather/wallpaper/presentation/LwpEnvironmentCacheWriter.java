package app.weather.wallpaper.presentation;

import app.weather.events.holder.EnvironmentPointHolder;
import app.weather.events.holder.PointUpdateAction;
import weather.model.EnvironmentTimePoint;
import java.util.Objects;
import o.p.c.j_2;

public final class LwpEnvironmentCacheWriter extends o.p.c.k_2 implements o.p.b.l_2<e.c.a.b<EnvironmentTimePoint>, m.a.b> {
  public LwpEnvironmentCacheWriter(WeatherWallpaperUseCases useCases) {
    super(1);
    this.useCases = useCases;
  }

  @Override
  public m.a.b invoke(e.c.a.b<EnvironmentTimePoint> value) {
    LwpEnvironmentCacheUseCase cacheUseCase = useCases.environmentCacheUseCase;
    j_2.d(value, "it");
    Objects.requireNonNull(cacheUseCase);
    j_2.e(value, "value");
    EnvironmentPointHolder cache = cacheUseCase.lwpEnvironmentCache;
    Objects.requireNonNull(cache);
    j_2.e(value, "value");
    PointUpdateAction action = new PointUpdateAction(cache, value);
    m.a.d0.e.a.g completable = new m.a.d0.e.a.g(action);
    j_2.d(completable, "Completable.fromAction {\u2026vironment.onNext(value) }");
    return completable;
  }

  public final WeatherWallpaperUseCases useCases;
}
