/*
 * Error callback that passes each Throwable to the static DetailPresenter.handleError, using the
 * DetailPresenter held by the given DetailStateSubscriber, and then returns Unit.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public  final class ErrorMessageHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public  final DetailStateSubscriber presenter;

  public ErrorMessageHandler( DetailStateSubscriber presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Unit invoke(Throwable error) {
      DetailPresenter.handleError(this.presenter.detailPresenter, error);
      return Unit.INSTANCE;
   }
}
