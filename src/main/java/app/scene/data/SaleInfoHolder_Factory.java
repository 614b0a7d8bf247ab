/*
 * Injection provider that fetches an EmptyHolder from its provider on each get call and wraps it
 * in a new SaleInfoHolder; nothing is cached between calls.
 */
package app.scene.data;

import app.data.settings.EmptyHolder;
import javax.inject.Provider;

public final class SaleInfoHolder_Factory implements Provider<SaleInfoHolder> {
    public final Provider<EmptyHolder> saleInfoDataStoreProvider;

    public SaleInfoHolder_Factory(Provider<EmptyHolder> provider) {
        this.saleInfoDataStoreProvider = provider;
    }

    @Override
    public SaleInfoHolder get() {
        EmptyHolder saleInfoDataStore = this.saleInfoDataStoreProvider.get();
        return new SaleInfoHolder(saleInfoDataStore);
    }
}
