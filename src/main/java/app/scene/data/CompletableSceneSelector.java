package app.scene.data;

import app.domain.model.AndroidSceneInfo;
import app.scene.model.InternalScenePath;
import app.scene.store.DownloadedSceneInfoDataStore;
import app.data.settings.SceneFileDeleter;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromAction;

/**
 * Maps a scene to a Completable that removes its downloaded files.
 */
public final class CompletableSceneSelector<T, R> implements Function<T, R> {
    public final SceneRepository sceneRepository;

    public CompletableSceneSelector(SceneRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    @Override
    public Object apply(Object obj) {
        AndroidSceneInfo sceneInfo = (AndroidSceneInfo) obj;
        DownloadedSceneInfoDataStore downloadedSceneInfoDataStore = this.sceneRepository.downloadedSceneInfoDataStore;
        // Built-in scenes have no downloaded files to remove.
        return sceneInfo.scenePath instanceof InternalScenePath ? CompletableEmpty.INSTANCE : new CompletableFromAction(new SceneFileDeleter(downloadedSceneInfoDataStore, sceneInfo));
    }
}
