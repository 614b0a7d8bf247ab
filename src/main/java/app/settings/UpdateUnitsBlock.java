/*
 * Configures the callbacks of the updateUnits subscription: only the error handler
 * UpdateErrorLogger is set, so completion triggers nothing here.
 */
package app.settings;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateUnitsBlock extends Lambda implements Function1 {
  public static final UpdateUnitsBlock INSTANCE = new UpdateUnitsBlock();

  public UpdateUnitsBlock() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    CompletableCallbacks completableCallbacks = (CompletableCallbacks) obj;
    Intrinsics.checkNotNullParameter(completableCallbacks, "$receiver");
    completableCallbacks.setOnError(UpdateErrorLogger.INSTANCE);
    return Unit.INSTANCE;
  }
}
