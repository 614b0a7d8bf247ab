/*
 * Callback setup that returns Unit without setting anything on its CompletableCallbacks receiver.
 * The shared INSTANCE holds no state, so callers don't need to create their own.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Пустая функция
 */
public final class NoOpReceiverAction extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
  public static final NoOpReceiverAction INSTANCE = new NoOpReceiverAction();

  public NoOpReceiverAction() {
    super(1);
  }

  @Override
  public Unit invoke(CompletableCallbacks receiver) {
    return Unit.INSTANCE;
  }
}
