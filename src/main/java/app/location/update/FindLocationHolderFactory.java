/*
 * Provider that builds a new FindLocationHolder on each get call, first pulling a
 * GeocoderDataHolder from the wrapped provider. Whether that dependency is shared depends on that
 * provider.
 */
package app.location.update;

import app.location.airports.GeocoderDataHolder;
import javax.inject.Provider;

public final class FindLocationHolderFactory implements Provider {
    public final Provider<GeocoderDataHolder> findLocationRepositoryProvider;

    public FindLocationHolderFactory(Provider<GeocoderDataHolder> findLocationRepository) {
        this.findLocationRepositoryProvider = findLocationRepository;
    }

    public Object get() {
        GeocoderDataHolder findLocationRepository = this.findLocationRepositoryProvider.get();
        return new FindLocationHolder(findLocationRepository);
    }
}
