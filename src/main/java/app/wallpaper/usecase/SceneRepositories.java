/*
 * Bundles the scene info repository with the ConfigProviders instance so both travel as one
 * dependency. SceneIdToInfoMapper reads sceneInfoRepository from it, and both fields are required
 * to be non-null at construction.
 */
package app.wallpaper.usecase;

import app.scene.data.ConfigProviders;
import app.scene.data.SceneRepository;

public final class SceneRepositories {
    public final SceneRepository sceneInfoRepository;
    public final ConfigProviders firebaseConfigRepository;

    public SceneRepositories(SceneRepository sceneInfoRepository, ConfigProviders firebaseConfigRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sceneInfoRepository, "sceneInfoRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseConfigRepository, "firebaseConfigRepository");
        this.sceneInfoRepository = sceneInfoRepository;
        this.firebaseConfigRepository = firebaseConfigRepository;
    }
}
