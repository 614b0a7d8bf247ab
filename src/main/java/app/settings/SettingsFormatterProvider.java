/*
 * Creates a new SettingsFormatter on every get call from the StringResources its provider
 * supplies; the resources are resolved per call.
 */
package app.settings;

import app.data.settings.StringResources;
import javax.inject.Provider;

public final class SettingsFormatterProvider implements Provider {
  public final Provider<StringResources> resourcesDataStoreProvider;

  public SettingsFormatterProvider(Provider<StringResources> resourcesDataStoreProvider) {
    this.resourcesDataStoreProvider = resourcesDataStoreProvider;
  }

  @Override
  public Object get() {
    StringResources stringResources = this.resourcesDataStoreProvider.get();
    return new SettingsFormatter(stringResources);
  }
}
