/*
 * Sets the subscribeBy callbacks for the stream that ScenePresenter.onFirstViewAttach builds from
 * purchase info and the active scene. Each pair goes to SceneStateMapper, which builds a SceneVo
 * for the view, and errors go to SceneDataErrorHandler. Both handlers reach the presenter through
 * this object's presenter field.
 */
package app.scene.select;

import app.flow.ObserverCallbacks;
import app.scene.SceneTheme;
import app.scene.model.PurchaseSceneInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SceneDataSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Pair<? extends PurchaseSceneInfo, ? extends SceneTheme>>, Unit> {
   public final ScenePresenter presenter;

   @Override
   public Unit invoke(ObserverCallbacks<Pair<? extends PurchaseSceneInfo, ? extends SceneTheme>> callbacks) {
      Intrinsics.checkNotNullParameter(callbacks, "$receiver");
      callbacks.setOnNext(new SceneStateMapper(this));
      callbacks.setOnError(new SceneDataErrorHandler(this));
      return Unit.INSTANCE;
   }

   public SceneDataSubscriber(ScenePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
