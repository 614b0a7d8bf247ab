/*
 * An Action that removes a downloaded scene's files. It logs a delete event with the scene id,
 * then recursively deletes the scene's scenes-prefixed folder under the storage root. That is the
 * folder SceneDownloadCheck looks inside, so after a full deletion the check no longer finds the
 * data file.
 */
package app.data.settings;

import app.weather.cache.FileStorage;
import app.reporting.AnalyticsTracker;
import app.scene.model.ExternalScenePath;
import app.scene.model.SceneInfo;
import app.rx.extensions.ExtensionsKt;
import io.reactivex.functions.Action;

import java.io.File;

public final class SceneFileDeleter implements Action {
    public final SceneInfo sceneInfo;
    public final SceneRepository repository;

    public SceneFileDeleter(SceneRepository sceneRepository, SceneInfo sceneInfo) {
        this.repository = sceneRepository;
        this.sceneInfo = sceneInfo;
    }

    @Override
    public final void run() {
        // only downloaded scenes can be deleted
        if (this.sceneInfo.path instanceof ExternalScenePath) {
            AnalyticsTracker analyticsTracker = this.repository.analytics;
            StringBuilder eventName = new StringBuilder("delete_");
            eventName.append(this.sceneInfo.sceneId);
            analyticsTracker.logEvent(eventName.toString());
            FileStorage fileStorage = this.repository.filesDataStore;
            fileStorage.deleteRecursively(new File(ExtensionsKt.addPathPrefix(ExtensionsKt.addPathPrefix(this.sceneInfo.path.getFolderName(), "scenes"), fileStorage.rootPath)));
            return;
        }
        // Internal scenes reach this line, and the IllegalArgumentException propagates to whatever
        // invokes run.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
