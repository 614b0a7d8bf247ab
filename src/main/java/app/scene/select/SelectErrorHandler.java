package app.scene.select;

import app.scene.select.ScenePresenter.SelectSubscriber;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Selection failures use the shared handleError, which reports the error and shows the generic
 * error message.
 */
public final class SelectErrorHandler extends Lambda implements Function1<Throwable, Unit> {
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
