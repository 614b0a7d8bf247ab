/*
 * Configures callbacks for a stream whose items pair a list of EnvironmentTimePoint values with
 * WeatherDisplayUnits. Items go to a HourlyWeatherMapper and errors to a PresenterErrorHandler3.
 * Both receive this handler, so both reach the same DetailPresenter through its field.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import weather.model.EnvironmentTimePoint;
import app.weather.model.units.WeatherDisplayUnits;

public final class ScenesResultHandler2
  extends Lambda<Unit>
  implements Function1<ObserverCallbacks<Pair<? extends List<? extends EnvironmentTimePoint>, ? extends WeatherDisplayUnits>>, Unit>
{
  public final DetailPresenter presenter;
  
  public ScenesResultHandler2(DetailPresenter paramDetailPresenter)
  {
    super(1);
    presenter = paramDetailPresenter;
  }
  
  @Override
  public final Unit invoke(@NotNull ObserverCallbacks<Pair<? extends List<? extends EnvironmentTimePoint>, ? extends WeatherDisplayUnits>> paramObserverCallbacks)
  {
    Intrinsics.checkParameterIsNotNull(paramObserverCallbacks, "$receiver");
    // New callback objects are created on every invoke, so each configured stream gets its own
    // pair.
    paramObserverCallbacks.setOnNext(new HourlyWeatherMapper(this));
    paramObserverCallbacks.setOnError(new PresenterErrorHandler3(this));
    return Unit.INSTANCE;
  }
}
