/*
 * Configures an ObserverCallbacks of Boolean values. Each emitted value goes to a
 * NetworkStateHandler built around this binder, which gives it access to the owning
 * ScenesPresenter. Errors go to the shared ErrorLogger2 instance for reporting.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SceneStateBinder
  extends Lambda<Unit>
  implements Function1<ObserverCallbacks<Boolean>, Unit>
{
  public final ScenesPresenter owner;
  
  public SceneStateBinder(ScenesPresenter paramScenesPresenter)
  {
    super(1);
    owner = paramScenesPresenter;
  }
  
  @Override
  public final Unit invoke(@NotNull ObserverCallbacks<Boolean> paramObserverCallbacks)
  {
    Intrinsics.checkParameterIsNotNull(paramObserverCallbacks, "$receiver");
    paramObserverCallbacks.setOnNext(new NetworkStateHandler(this));
    paramObserverCallbacks.setOnError(ErrorLogger2.INSTANCE);
    return Unit.INSTANCE;
  }
}
