package app.scene.select;

import app.scene.select.ScenePresenter.SelectSubscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when selectScene's Completable finishes. It calls onSceneSelected on the view with the
 * presenter's sceneId, and SceneBigItem forwards that to its SceneActionCallback.
 */
public final class SelectCompleteAction extends Lambda<Unit> implements Function0<Unit> {
   public final SelectSubscriber outer;

   @Override
   public Unit invoke() {
      ((SceneView)this.outer.presenter.getViewState()).onSceneSelected(this.outer.presenter.sceneId);
      return Unit.INSTANCE;
   }

   public SelectCompleteAction(SelectSubscriber outer) {
      super(0);
      this.outer = outer;
   }
}
