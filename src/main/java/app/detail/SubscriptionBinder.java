/*
 * Callback setup for a Completable tied to a DetailPresenter. It installs HideProgressAction for
 * completion and UpdateErrorWithHideAction for errors, and builds both from this binder, which
 * holds the presenter.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public  final class SubscriptionBinder extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
  public final DetailPresenter presenter;

  public SubscriptionBinder( DetailPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Unit invoke(CompletableCallbacks callbacks) {
      callbacks.setOnComplete(new HideProgressAction(this));
      callbacks.setOnError(new UpdateErrorWithHideAction(this));
      return Unit.INSTANCE;
   }
}
