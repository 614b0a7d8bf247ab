/*
 * Configures the observer for the presenter's can-start stream: each emitted value goes to a
 * SetSystemSettingsVisibleAction built around this block, and any error goes to the shared
 * ErrorLogger.
 */
package app.settings;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CanStartSubscriptionBlock extends Lambda implements Function1 {
  /**
   * Kept so SetSystemSettingsVisibleAction can reach the presenter's view state through this
   * block.
   */
  public final PrefsPresenter presenter;

  public CanStartSubscriptionBlock(PrefsPresenter prefsPresenter) {
    super(1);
    this.presenter = prefsPresenter;
  }

  @Override
  public Object invoke(Object obj) {
    ObserverCallbacks observerCallbacks = (ObserverCallbacks) obj;
    Intrinsics.checkNotNullParameter(observerCallbacks, "$receiver");
    observerCallbacks.setOnNext(new SetSystemSettingsVisibleAction(this));
    observerCallbacks.setOnError(ErrorLogger.INSTANCE);
    return Unit.INSTANCE;
  }
}
