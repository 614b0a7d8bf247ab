/*
 * Handles errors on the scene-data stream by handing them to ScenePresenter.handleError, which
 * reports the error and shows the generic message. Unlike DownloadErrorHandler, it leaves the
 * progress views as they are.
 */
package app.scene.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SceneDataErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final SceneDataSubscriber outer;

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ScenePresenter.handleError(this.outer.presenter, it);
      return Unit.INSTANCE;
   }

   public SceneDataErrorHandler(SceneDataSubscriber outer) {
      super(1);
      this.outer = outer;
   }
}
