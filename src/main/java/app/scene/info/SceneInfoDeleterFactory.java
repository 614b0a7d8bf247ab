/*
 * Provider that creates one SceneInfoDeleter per get(), resolving its SceneRepository from the
 * stored provider at call time.
 */
package app.scene.info;

import app.scene.data.SceneRepository;

import javax.inject.Provider;

public final class SceneInfoDeleterFactory implements Provider {
    public final Provider<SceneRepository> sceneInfoRepositoryProvider;

    public SceneInfoDeleterFactory(Provider<SceneRepository> provider) {
        this.sceneInfoRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        Provider<SceneRepository> provider = this.sceneInfoRepositoryProvider;
        SceneRepository sceneRepository = provider.get();
        return new SceneInfoDeleter(sceneRepository);
    }
}
