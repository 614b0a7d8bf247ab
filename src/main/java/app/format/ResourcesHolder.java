/*
 * Keeps one StringResources reference, fixed at construction and exposed through a final public
 * field.
 */
package app.format;

import app.data.settings.StringResources;

public final class ResourcesHolder {
    public final StringResources resourcesDataStore;

    public ResourcesHolder(StringResources resourcesDataStore) {
        this.resourcesDataStore = resourcesDataStore;
    }
}
