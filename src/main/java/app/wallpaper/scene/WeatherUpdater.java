/*
 * Swaps the presenter's current scene when the scene-info stream asks for a different scene id. It
 * loads the new scene, disposes the old one, and reports success or failure through the wallpaper
 * callbacks when they are set.
 */
package app.wallpaper.scene;

import e.a.b.a.environment.ProgressState;
import e.a.b.a.environment.SceneInfo;
import app.error.ErrorReporting;
import app.scene.SceneScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherUpdater extends Lambda<Unit> implements Function1<SceneInfo, Unit> {
    public final WeatherSubscriber subscriber;

    @Override
    public Unit invoke(SceneInfo sceneInfo) {
        WallpaperPresenter presenter = this.subscriber.presenter;
        // Locking the presenter serialises whole updates, while sceneLock is held only around the
        // swap, so the load itself happens outside that lock.
        synchronized (presenter) {
            try {
                SceneScreen currentScene = presenter.currentScene;
                // Only rebuild the scene when a different one is requested
                if (currentScene == null || currentScene.sceneId != (sceneInfo != null ? sceneInfo.id : null)) {
                    SceneScreen scene = sceneInfo != null ? presenter.module.widgetUseCase.loadScene(sceneInfo) : null;
                    synchronized (presenter.sceneLock) {
                        SceneScreen previousScene = presenter.currentScene;
                        if (previousScene != null) {
                            previousScene.dispose();
                        }
                        presenter.currentScene = scene;
                    }
                    // LOADED is reported only when a real scene was swapped in, not when the scene
                    // was cleared.
                    if (scene != null && presenter.lwpCallbacks != null) {
                        presenter.lwpCallbacks.reportStatus(ProgressState.LOADED);
                    }
                }
            } catch (Exception error) {
                // If loading throws, the swap never happens and the previous scene stays in place;
                // the error is then reported with the requested id.
                ErrorReporting.report(error, null);
                if (presenter.lwpCallbacks != null) {
                    presenter.lwpCallbacks.reportError(error, sceneInfo != null ? sceneInfo.id : null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public WeatherUpdater(WeatherSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
