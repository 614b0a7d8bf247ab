/*
 * Sets the subscribeBy callbacks for ScenePresenter's download-status stream. Values go to
 * DownloadStateHandler and errors go to DownloadErrorHandler. Both handlers reach the presenter
 * and its view through this object's presenter field. No completion callback is set here.
 */
package app.scene.select;

import app.flow.ObserverCallbacks;
import app.geometry.Percent;
import com.annimon.stream.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Optional<Percent>>, Unit> {
   public final ScenePresenter presenter;

   @Override
   public Unit invoke(ObserverCallbacks<Optional<Percent>> callbacks) {
      Intrinsics.checkNotNullParameter(callbacks, "$receiver");
      callbacks.setOnNext(new DownloadStateHandler(this));
      callbacks.setOnError(new DownloadErrorHandler(this));
      return Unit.INSTANCE;
   }

   public DownloadSubscriber(ScenePresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
