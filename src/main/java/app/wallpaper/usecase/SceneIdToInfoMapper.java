/*
 * Maps the current scene to the result of looking up its id in the scene info store, which is
 * reached through SceneRepositories.
 */
package app.wallpaper.usecase;

import e.a.b.a.environment.SceneInfo;
import app.scene.data.SceneRepository;
import java.util.Objects;

public final class SceneIdToInfoMapper<T, R> implements io.reactivex.functions.Function {
    public final SceneRepositories repositories;

    public SceneIdToInfoMapper(SceneRepositories repositories) {
        this.repositories = repositories;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        SceneInfo currentScene = (SceneInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentScene, "it");
        SceneRepository sceneRepository = this.repositories.sceneInfoRepository;
        Objects.requireNonNull(sceneRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentScene.id, "sceneId");
        // Only the id of the incoming scene is used. The returned value is whatever sceneById
        // gives, and the lookup is repeated for every emitted scene.
        return sceneRepository.sceneInfoDataStore.sceneById(currentScene.id);
    }
}
