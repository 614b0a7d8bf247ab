/*
 * Error callback that passes any Throwable, together with the presenter reached through the
 * wrapped WeatherResultHandler, to the static DetailPresenter.handleError. The handling itself
 * lives in the presenter, and this callback returns Unit.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterErrorHandler4
  extends Lambda<Unit>
  implements Function1<Throwable, Unit>
{
  public final WeatherResultHandler resultHandler;
  
  public PresenterErrorHandler4(WeatherResultHandler paramWeatherResultHandler)
  {
    super(1);
    resultHandler = paramWeatherResultHandler;
  }
  
  @Override
  public final Unit invoke(Throwable paramThrowable)
  {
    Intrinsics.checkParameterIsNotNull(paramThrowable, "it");
    DetailPresenter.handleError(resultHandler.presenter, paramThrowable);
    return Unit.INSTANCE;
  }
}
