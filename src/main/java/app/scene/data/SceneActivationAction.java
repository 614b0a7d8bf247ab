/*
 * Final step of scene selection. It publishes the prepared SceneInfo to the repository's
 * actualSceneInfo subject, which activeSceneObservable relays, then records the scene id and a
 * selection flag as analytics user properties.
 */
package app.scene.data;

import app.scene.SceneTheme;
import e.a.b.a.environment.SceneInfo;
import io.reactivex.functions.Action;

public final class SceneActivationAction implements Action {
    public final SceneRepository repository;
    public final SceneInfo sceneInfo;
    public final SceneTheme sceneId;

    public SceneActivationAction(SceneRepository sceneRepository, SceneInfo sceneInfo, SceneTheme sceneTheme) {
        this.repository = sceneRepository;
        this.sceneInfo = sceneInfo;
        this.sceneId = sceneTheme;
    }

    @Override
    public final void run() {
        // Publishing comes first, so observers still get the new scene if an analytics call throws
        // afterwards.
        this.repository.actualSceneInfo.onNext(this.sceneInfo);
        this.repository.analytics.setUserProperty("activeScene", this.sceneId.getId());
        this.repository.analytics.setUserProperty("slct_", "true");
    }
}
