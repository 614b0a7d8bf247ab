/*
 * Stateless Kotlin function object that sends any Throwable it receives to ErrorReporting.report
 * with a null second argument and returns Unit. Because it holds no state, one shared INSTANCE
 * serves every caller, such as SceneStateBinder.
 */
package app.detail;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ErrorLogger2
  extends Lambda<Unit>
  implements Function1<Throwable, Unit>
{
  public static final ErrorLogger2 INSTANCE = new ErrorLogger2();
  
  public ErrorLogger2()
  {
    super(1);
  }
  
  @Override
  public final Unit invoke(@NotNull Throwable paramThrowable)
  {
    Intrinsics.checkParameterIsNotNull(paramThrowable, "it");
    Intrinsics.checkParameterIsNotNull(paramThrowable, "error");
    ErrorReporting.report(paramThrowable, null);
    return Unit.INSTANCE;
  }
}
