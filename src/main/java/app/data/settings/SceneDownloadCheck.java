/*
 * Returns the Completable that makes a scene available. If the scene counts as present, it returns
 * one that completes at once. Otherwise it returns a CompletableDefer around
 * SceneDownloadCallable, so the analytics event, progress reset and network request wait until
 * subscription. A fresh download chain is then built for each subscription. The presence check
 * runs each time call is invoked, not at construction.
 */
package app.data.settings;

import app.weather.cache.FileStorage;
import app.scene.model.InternalScenePath;
import app.scene.model.SceneInfo;
import app.scene.model.ScenePath;
import app.rx.extensions.ExtensionsKt;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableDefer;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import java.io.File;
import java.util.concurrent.Callable;

public final class SceneDownloadCheck<V> implements Callable<Completable> {
    public final SceneRepository repository;
    public final SceneInfo sceneInfo;

    public SceneDownloadCheck(SceneRepository sceneRepository, SceneInfo sceneInfo) {
        this.repository = sceneRepository;
        this.sceneInfo = sceneInfo;
    }

    @Override
    public Completable call() {
        boolean present;
        SceneRepository repository = this.repository;
        SceneInfo sceneInfo = this.sceneInfo;
        ScenePath path = sceneInfo.path;
        // internal scenes ship with the app, external ones are present once their data file exists
        if (!(path instanceof InternalScenePath)) {
            FileStorage fileStorage = repository.filesDataStore;
            // The checked file is the folder name and data file name joined with the platform
            // separator, passed through addPathPrefix with scenes and then with the storage root
            // path.
            String filePath = ExtensionsKt.addPathPrefix(path.getFolderName() + File.separator + path.getDataFileName(), "scenes");
            present = new File(ExtensionsKt.addPathPrefix(filePath, fileStorage.rootPath)).exists();
        } else {
            present = true;
        }
        if (present) {
            return CompletableEmpty.INSTANCE;
        }
        SceneRepository repo = this.repository;
        SceneInfo info = this.sceneInfo;
        SceneDownloadCallable<V> download = new SceneDownloadCallable<>(repo, info);
        Completable completable = new CompletableDefer(download);
        return completable;
    }
}
