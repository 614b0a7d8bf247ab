package app.weather.wallpaper.presentation;

import app.weather.events.holder.EnvironmentPointHolder;

public final class LwpEnvironmentCacheUseCaseFactory implements n.a.a {
  public LwpEnvironmentCacheUseCaseFactory(n.a.a<EnvironmentPointHolder> lwpEnvironmentCacheProvider) {
    this.lwpEnvironmentCacheProvider = lwpEnvironmentCacheProvider;
  }

  @Override
  public Object get() {
    EnvironmentPointHolder lwpEnvironmentCache = this.lwpEnvironmentCacheProvider.get();
    return new LwpEnvironmentCacheUseCase(lwpEnvironmentCache);
  }

  public final n.a.a<EnvironmentPointHolder> lwpEnvironmentCacheProvider;
}
