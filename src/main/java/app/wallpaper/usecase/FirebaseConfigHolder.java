/*
 * Immutable holder for one ConfigProviders instance. The constructor requires the instance to be
 * non-null, and FirebaseConfigHolderFactory builds it.
 */
package app.wallpaper.usecase;

import app.scene.data.ConfigProviders;

public final class FirebaseConfigHolder {
    public final ConfigProviders firebaseConfigRepository;

    public FirebaseConfigHolder(ConfigProviders firebaseConfigRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseConfigRepository, "firebaseConfigRepository");
        this.firebaseConfigRepository = firebaseConfigRepository;
    }
}
