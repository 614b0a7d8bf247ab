/*
 * Each get() fetches a StringResources from the wrapped provider and wraps it in a new
 * ResourcesHolder; the result is typed Object because the raw Provider interface is implemented.
 */
package app.format;

import javax.inject.Provider;

import app.data.settings.StringResources;

public final class ResourcesHolderProvider implements Provider {
  public final Provider<StringResources> resourcesDataStoreProvider;

  public ResourcesHolderProvider(Provider<StringResources> resourcesDataStoreProvider) {
    this.resourcesDataStoreProvider = resourcesDataStoreProvider;
  }

  @Override
  public Object get() {
    return new ResourcesHolder(resourcesDataStoreProvider.get());
  }
}
