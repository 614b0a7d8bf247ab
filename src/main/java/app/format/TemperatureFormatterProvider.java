/*
 * Each get() pulls a StringResources from the wrapped provider and returns a new
 * TemperatureFormatter built with it.
 */
package app.format;

import javax.inject.Provider;

import app.data.settings.StringResources;

public final class TemperatureFormatterProvider implements Provider {
  public final Provider<StringResources> resourcesDataStoreProvider;

  public TemperatureFormatterProvider(Provider<StringResources> resourcesDataStoreProvider) {
    this.resourcesDataStoreProvider = resourcesDataStoreProvider;
  }

  @Override
  public Object get() {
    return new TemperatureFormatter(resourcesDataStoreProvider.get());
  }
}
