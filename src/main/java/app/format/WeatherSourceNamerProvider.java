/*
 * Each get() fetches a StringResources from the wrapped provider and returns a new
 * WeatherSourceNamer that loads names through it.
 */
package app.format;

import javax.inject.Provider;

import app.data.settings.StringResources;

public final class WeatherSourceNamerProvider implements Provider {
  public final Provider<StringResources> resourcesDataStoreProvider;

  public WeatherSourceNamerProvider(Provider<StringResources> resourcesDataStoreProvider) {
    this.resourcesDataStoreProvider = resourcesDataStoreProvider;
  }

  @Override
  public Object get() {
    return new WeatherSourceNamer(resourcesDataStoreProvider.get());
  }
}
