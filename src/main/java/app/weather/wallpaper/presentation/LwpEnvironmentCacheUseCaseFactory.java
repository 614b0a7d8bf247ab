/*
 * A raw Provider that creates a new LwpEnvironmentCacheUseCase on every get(). Each one wraps
 * whatever EnvironmentPointHolder the injected provider returns at that moment.
 */
package app.weather.wallpaper.presentation;

import app.weather.events.holder.EnvironmentPointHolder;

public final class LwpEnvironmentCacheUseCaseFactory implements javax.inject.Provider {
  public LwpEnvironmentCacheUseCaseFactory(javax.inject.Provider<EnvironmentPointHolder> lwpEnvironmentCacheProvider) {
    this.lwpEnvironmentCacheProvider = lwpEnvironmentCacheProvider;
  }

  @Override
  public Object get() {
    EnvironmentPointHolder lwpEnvironmentCache = this.lwpEnvironmentCacheProvider.get();
    return new LwpEnvironmentCacheUseCase(lwpEnvironmentCache);
  }

  public final javax.inject.Provider<EnvironmentPointHolder> lwpEnvironmentCacheProvider;
}
