/*
 * Wraps the EnvironmentPointHolder that LwpEnvironmentCacheWriter writes environment points into,
 * rejecting a null holder when constructed.
 */
package app.weather.wallpaper.presentation;

import app.weather.events.holder.EnvironmentPointHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LwpEnvironmentCacheUseCase {
  public final EnvironmentPointHolder lwpEnvironmentCache;

  public LwpEnvironmentCacheUseCase(EnvironmentPointHolder lwpEnvironmentCache) {
    Intrinsics.checkNotNullParameter(lwpEnvironmentCache, "lwpEnvironmentCache");
    this.lwpEnvironmentCache = lwpEnvironmentCache;
  }
}
