/*
 * Provider that builds a new SceneRepositories on each get() from two injected providers. It
 * fetches the scene repository first and the config source second, then passes both to the
 * constructor. That constructor throws if either provider returned null.
 */
package app.wallpaper.usecase;

import app.scene.data.ConfigProviders;
import app.scene.data.SceneRepository;
import javax.inject.Provider;

public final class SceneRepositoriesFactory implements Provider {
    public final Provider<SceneRepository> sceneInfoRepositoryProvider;
    public final Provider<ConfigProviders> firebaseConfigRepositoryProvider;

    public SceneRepositoriesFactory(Provider<SceneRepository> sceneInfoRepositoryProvider, Provider<ConfigProviders> firebaseConfigRepositoryProvider) {
        this.sceneInfoRepositoryProvider = sceneInfoRepositoryProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    }

    @Override
    public Object get() {
        SceneRepository sceneInfoRepository = this.sceneInfoRepositoryProvider.get();
        ConfigProviders firebaseConfigRepository = this.firebaseConfigRepositoryProvider.get();
        return new SceneRepositories(sceneInfoRepository, firebaseConfigRepository);
    }
}
