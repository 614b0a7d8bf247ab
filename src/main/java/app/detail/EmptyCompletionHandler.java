/*
 * Callback setup that leaves its CompletableCallbacks receiver untouched. onUpdateFailed passes it
 * to subscribeBy, so nothing is set on that receiver.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Пустая инициализация
 */
public final class EmptyCompletionHandler extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
   /**
    * The class holds no state, so every caller can share this one instance.
    */
   public static final EmptyCompletionHandler INSTANCE = new EmptyCompletionHandler();

  public EmptyCompletionHandler() {
    super(1);
  }

  @Override
  public Unit invoke(CompletableCallbacks receiver) {
    return Unit.INSTANCE;
  }
}
