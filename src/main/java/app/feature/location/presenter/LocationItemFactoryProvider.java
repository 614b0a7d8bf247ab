/*
 * Injection provider that builds a new LocationItemFactory on every get, fetching a
 * StringResources from its own provider each time, so callers never share a factory through this
 * provider.
 */
package app.feature.location.presenter;

import app.data.settings.StringResources;

import javax.inject.Provider;

public final class LocationItemFactoryProvider implements Provider<LocationItemFactory> {
    public final Provider<StringResources> resourcesProvider;

    public LocationItemFactoryProvider(Provider<StringResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public LocationItemFactory get() {
        StringResources stringResources = this.resourcesProvider.get();
        return new LocationItemFactory(stringResources);
    }
}
