/*
 * Holds the string resources store used to format product features; the constructor rejects a null
 * store through a Kotlin null check.
 */
package app.product.features;

import app.data.settings.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFeaturesFormatter {

    public final StringResources resourcesDataStore;

    public ProductFeaturesFormatter(StringResources resourcesDataStore) {
        Intrinsics.checkNotNullParameter(resourcesDataStore, "resourcesDataStore");
        this.resourcesDataStore = resourcesDataStore;
    }

}
