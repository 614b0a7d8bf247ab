package app.scene.select;

import app.scene.select.ScenePresenter.SelectSubscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles errors from selectScene's Completable by passing them to ScenePresenter.handleError.
 * That method reports the error and shows the generic error message through the view.
 */
public final class SelectErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final SelectSubscriber outer;

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ScenePresenter.handleError(this.outer.presenter, it);
      return Unit.INSTANCE;
   }

   public SelectErrorHandler(SelectSubscriber outer) {
      super(1);
      this.outer = outer;
   }
}
