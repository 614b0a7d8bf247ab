/*
 * Turns each can-start flag into the inverse visibility of the open-system-settings preference. An
 * empty Optional counts as true, so the preference is hidden; e.g. a false flag makes it visible.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.annimon.stream.Optional;

public final class SetSystemSettingsVisibleAction extends Lambda implements Function1 {
  public final CanStartSubscriptionBlock block;

  public SetSystemSettingsVisibleAction(CanStartSubscriptionBlock canStartSubscriptionBlock) {
    super(1);
    this.block = canStartSubscriptionBlock;
  }

  @Override
  public Object invoke(Object obj) {
    boolean visible = !((Boolean) ((Optional) obj).orElse(Boolean.TRUE)).booleanValue();
    ((PrefsView) this.block.presenter.getViewState()).setOpenSystemSettingsPrefVisible(visible);
    return Unit.INSTANCE;
  }
}
