/*
 * Plain value holder with a single final field and no behaviour of its own.
 */
package app.scene.data;

import app.data.settings.EmptyHolder;

/**
 * Holds the EmptyHolder supplied by SaleInfoHolder_Factory.
 */
public final class SaleInfoHolder {
    public final EmptyHolder saleInfoDataStore;

    public SaleInfoHolder(EmptyHolder saleInfoDataStore) {
        this.saleInfoDataStore = saleInfoDataStore;
    }
}
