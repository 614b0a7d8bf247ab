/*
 * Provider that creates a fresh WidgetConfigUseCase on each get call from the WidgetDependencies
 * and UpdateLocationWithUnitsHolder that its two providers return.
 */
package e.a.b.a.widgetconfig;

import app.location.update.UpdateLocationWithUnitsHolder;
import app.scene.data.WidgetDependencies;

import javax.inject.Provider;

public final class WidgetConfigUseCaseFactory implements Provider {

    public final Provider<WidgetDependencies> widgetConfigRepositoryProvider;

    public final Provider<UpdateLocationWithUnitsHolder> setLocationUseCaseProvider;

    public WidgetConfigUseCaseFactory(Provider<WidgetDependencies> widgetConfigRepositoryProvider, Provider<UpdateLocationWithUnitsHolder> setLocationUseCaseProvider) {
        this.widgetConfigRepositoryProvider = widgetConfigRepositoryProvider;
        this.setLocationUseCaseProvider = setLocationUseCaseProvider;
    }

    @Override
    public Object get() {
        // Each call asks both providers again, so whether instances are shared depends on those
        // providers; a null from either makes the WidgetConfigUseCase constructor throw.
        WidgetDependencies widgetConfigRepository = this.widgetConfigRepositoryProvider.get();
        UpdateLocationWithUnitsHolder setLocationUseCase = this.setLocationUseCaseProvider.get();
        return new WidgetConfigUseCase(widgetConfigRepository, setLocationUseCase);
    }
}
