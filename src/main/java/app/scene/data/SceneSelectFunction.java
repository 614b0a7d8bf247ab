/*
 * Function used by FallbackSceneSelector. It maps the first internal SceneTheme to
 * SceneRepository.selectScene and returns that Completable for flatMapCompletable to subscribe.
 */
package app.scene.data;

import app.scene.SceneTheme;
import io.reactivex.functions.Function;

public final class SceneSelectFunction<T, R> implements Function<T, R> {
    public final SceneRepository sceneRepository;

    public SceneSelectFunction(SceneRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    @Override
    public Object apply(Object obj) {
        SceneTheme sceneTheme = (SceneTheme) obj;
        return this.sceneRepository.selectScene(sceneTheme);
    }
}
