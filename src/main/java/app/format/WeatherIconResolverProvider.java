/*
 * Each get() takes a Context from the wrapped provider and returns a new WeatherIconResolver that
 * resolves drawables against it.
 */
package app.format;

import javax.inject.Provider;

import android.content.Context;

public final class WeatherIconResolverProvider implements Provider {
  public final Provider<Context> contextProvider;

  public WeatherIconResolverProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new WeatherIconResolver(contextProvider.get());
  }
}
