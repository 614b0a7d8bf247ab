/*
 * Provider that builds a fresh FirebaseConfigHolder on every get() from the ConfigProviders
 * supplied by the wrapped provider. Whether that instance is shared depends on how the wrapped
 * provider is scoped.
 */
package app.wallpaper.usecase;

import app.scene.data.ConfigProviders;
import javax.inject.Provider;

public final class FirebaseConfigHolderFactory implements Provider {
    public final Provider<ConfigProviders> firebaseConfigRepositoryProvider;

    public FirebaseConfigHolderFactory(Provider<ConfigProviders> firebaseConfigRepositoryProvider) {
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    }

    @Override
    public Object get() {
        ConfigProviders firebaseConfigRepository = this.firebaseConfigRepositoryProvider.get();
        return new FirebaseConfigHolder(firebaseConfigRepository);
    }
}
