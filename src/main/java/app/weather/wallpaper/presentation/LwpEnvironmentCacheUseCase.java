package app.weather.wallpaper.presentation;

import app.weather.events.holder.EnvironmentPointHolder;
import o.p.c.j_2;

/**
 * Gives LwpEnvironmentCacheWriter access to the EnvironmentPointHolder it updates.
 */
public final class LwpEnvironmentCacheUseCase {
  public final EnvironmentPointHolder lwpEnvironmentCache;

  public LwpEnvironmentCacheUseCase(EnvironmentPointHolder lwpEnvironmentCache) {
    j_2.e(lwpEnvironmentCache, "lwpEnvironmentCache");
    this.lwpEnvironmentCache = lwpEnvironmentCache;
  }
}
