/*
 * Builds a new PrefsPresenter on each get call, pulling every dependency from its own provider, so
 * whether a dependency is shared or fresh is decided by that provider, not here.
 */
package app.settings;

import app.navigation.Navigator;
import app.state.ToggleState;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PrefsPresenterFactory implements Provider {
  public final Provider<Scheduler> mainSchedulerProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<SettingsFormatter> settingsFormatterProvider;
  public final Provider<ToggleState> toggleStateProvider;
  public final Provider<PrefsUseCases> useCasesProvider;

  /**
   * Only stores the providers; no provider is called until get.
   */
  public PrefsPresenterFactory(Provider<Scheduler> mainSchedulerProvider, Provider<PrefsUseCases> useCasesProvider, Provider<SettingsFormatter> settingsFormatterProvider, Provider<ToggleState> toggleStateProvider, Provider<Navigator> navigatorProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.useCasesProvider = useCasesProvider;
    this.settingsFormatterProvider = settingsFormatterProvider;
    this.toggleStateProvider = toggleStateProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    // Providers are called in the presenter's constructor-argument order; a null from any of them
    // is rejected by PrefsPresenter's own null checks rather than here.
    Scheduler scheduler = this.mainSchedulerProvider.get();
    PrefsUseCases prefsUseCases = this.useCasesProvider.get();
    SettingsFormatter settingsFormatter = this.settingsFormatterProvider.get();
    ToggleState toggleState = this.toggleStateProvider.get();
    Navigator navigator = this.navigatorProvider.get();
    return new PrefsPresenter(scheduler, prefsUseCases, settingsFormatter, toggleState, navigator);
  }
}
