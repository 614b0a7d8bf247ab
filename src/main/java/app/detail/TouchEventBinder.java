/*
 * Callback setup for touch Completables. It sets LogErrorFallbackAction as the only error callback
 * and sets nothing for completion. INSTANCE is one shared object with no state.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TouchEventBinder extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
  public static final TouchEventBinder INSTANCE = new TouchEventBinder();

  public TouchEventBinder() {
    super(1);
  }

  @Override
  public Unit invoke(CompletableCallbacks receiver) {
    receiver.setOnError(LogErrorFallbackAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
