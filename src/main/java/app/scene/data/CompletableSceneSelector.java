/*
 * Maps a SceneInfo to a Completable for removing that scene's files. A scene whose path is an
 * InternalScenePath completes at once. Any other scene gets a CompletableFromAction that runs a
 * SceneFileDeleter built from the repository's downloaded-scene store and the scene.
 */
package app.scene.data;

import app.scene.model.SceneInfo;
import app.scene.model.InternalScenePath;
import app.data.settings.SceneFileDeleter;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class CompletableSceneSelector<T, R> implements Function<T, R> {
    public final SceneRepository sceneRepository;

    public CompletableSceneSelector(SceneRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    @Override
    public Object apply(Object obj) {
        SceneInfo sceneInfo = (SceneInfo) obj;
        // The store is read when apply runs, but the deleter only executes once the returned
        // Completable is subscribed.
        app.data.settings.SceneRepository downloadedSceneInfoDataStore = this.sceneRepository.downloadedSceneInfoDataStore;
        // Built-in scenes have no downloaded files to remove.
        return sceneInfo.path instanceof InternalScenePath ? CompletableEmpty.INSTANCE : new CompletableFromAction(new SceneFileDeleter(downloadedSceneInfoDataStore, sceneInfo));
    }
}
