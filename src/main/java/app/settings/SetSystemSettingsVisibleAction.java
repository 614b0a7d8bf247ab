package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import optional.OptionalValue;

public final class SetSystemSettingsVisibleAction extends Lambda implements Function1 {
  public final CanStartSubscriptionBlock block;

  public SetSystemSettingsVisibleAction(CanStartSubscriptionBlock canStartSubscriptionBlock) {
    super(1);
    this.block = canStartSubscriptionBlock;
  }

  @Override
  public Object invoke(Object obj) {
    // Visibility is the negation of the emitted flag. An empty value defaults to true, which hides
    // the preference.
    boolean visible = !((Boolean) ((OptionalValue) obj).orDefault(Boolean.TRUE)).booleanValue();
    ((PrefsView) this.block.presenter.getViewState()).setOpenSystemSettingsPrefVisible(visible);
    return Unit.INSTANCE;
  }
}
