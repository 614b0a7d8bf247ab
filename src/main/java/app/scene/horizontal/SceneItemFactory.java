/*
 * Supplies a scene presenter for one SceneVo. Each get() asks the ScenePresenterFactory for a
 * presenter keyed by that scene's id, with the flag set to true, and returns it cast to T. The
 * parent delegate passed to the constructor is not kept.
 */
package app.scene.horizontal;

import app.mvp.fragment.MvpDelegate;
import app.scene.select.ScenePresenterFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SceneItemFactory<T> implements Provider<T> {
    public final SceneVo sceneVo;
    public final SceneHorizontalItem.OnSceneClickListener clickListener;
    public final ScenePresenterFactory repository;

    public SceneItemFactory(SceneVo sceneVo,
                            MvpDelegate<?> parentDelegate,
                            SceneHorizontalItem.OnSceneClickListener clickListener,
                            ScenePresenterFactory repository) {
        this.sceneVo = sceneVo;
        this.clickListener = clickListener;
        this.repository = repository;
    }

    @NotNull
    @Override
    public T get() {
        return (T) repository.createPresenter(sceneVo.sceneId, true);
    }
}
