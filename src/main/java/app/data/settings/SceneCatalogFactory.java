/*
 * Creates a new SceneCatalog on every get call; each instance builds its own scene list.
 */
package app.data.settings;

import javax.inject.Provider;

public final class SceneCatalogFactory implements Provider {

    public static final class Holder {
        public static final SceneCatalogFactory INSTANCE = new SceneCatalogFactory();
    }

    @Override
    public SceneCatalog get() {
        return new SceneCatalog();
    }
}
