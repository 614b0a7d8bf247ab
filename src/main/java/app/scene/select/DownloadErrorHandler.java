/*
 * Handles errors on the download-status stream. It first tells the view that no download is
 * running and passes a null percent, which hides the progress views in SceneBigItem. It then hands
 * the error to ScenePresenter.handleError, which reports it and shows the generic error message.
 */
package app.scene.select;

import app.geometry.Percent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final DownloadSubscriber outer;

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.outer.presenter.getViewState().onSceneDownloadProgress(false, (Percent)null);
      ScenePresenter.handleError(this.outer.presenter, it);
      return Unit.INSTANCE;
   }

   public DownloadErrorHandler(DownloadSubscriber outer) {
      super(1);
      this.outer = outer;
   }
}
