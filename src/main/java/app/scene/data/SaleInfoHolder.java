package app.scene.data;

import app.scene.store.SaleInfoDataStore;

/**
 * Holds the SaleInfoDataStore supplied by SaleInfoHolder_Factory.
 */
public final class SaleInfoHolder {
    public final SaleInfoDataStore saleInfoDataStore;

    public SaleInfoHolder(SaleInfoDataStore saleInfoDataStore) {
        this.saleInfoDataStore = saleInfoDataStore;
    }
}
