/*
 * Builds a new ProductFeaturesFormatter on each get call, asking the wrapped StringResources
 * provider for the constructor argument every time.
 */
package app.product.features;

import app.data.settings.StringResources;

import javax.inject.Provider;

public final class ProductFeaturesFormatterProvider implements Provider {
    public final Provider<StringResources> provider;

    public ProductFeaturesFormatterProvider(Provider<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        StringResources resourcesDataStore = this.provider.get();
        return new ProductFeaturesFormatter(resourcesDataStore);
    }
}
