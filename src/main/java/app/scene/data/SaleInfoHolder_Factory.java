package app.scene.data;

import app.scene.store.SaleInfoDataStore;
import javax.inject.Provider;

/**
 * Asks the store provider on every get() and builds a new SaleInfoHolder each time.
 */
public final class SaleInfoHolder_Factory implements Provider<SaleInfoHolder> {
    public final Provider<SaleInfoDataStore> saleInfoDataStoreProvider;

    public SaleInfoHolder_Factory(Provider<SaleInfoDataStore> provider) {
        this.saleInfoDataStoreProvider = provider;
    }

    @Override
    public SaleInfoHolder get() {
        SaleInfoDataStore saleInfoDataStore = this.saleInfoDataStoreProvider.get();
        return new SaleInfoHolder(saleInfoDataStore);
    }
}
