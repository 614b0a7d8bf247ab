/*
 * Handles each value on the download-status stream and turns it into a progress update for the
 * view. A present Optional shows the progress views and passes its Percent. An empty Optional
 * hides them, and unwrapOrNull passes null.
 */
package app.scene.select;

import app.geometry.Percent;
import com.annimon.stream.Optional;
import app.rx.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadStateHandler extends Lambda<Unit> implements Function1<Optional<Percent>, Unit> {
   public final DownloadSubscriber outer;

   @Override
   public Unit invoke(Optional<Percent> it) {
      this.outer.presenter.getViewState().onSceneDownloadProgress(it.isPresent(), (Percent) ExtensionsKt.unwrapOrNull(it));
      return Unit.INSTANCE;
   }

   public DownloadStateHandler(DownloadSubscriber outer) {
      super(1);
      this.outer = outer;
   }
}
