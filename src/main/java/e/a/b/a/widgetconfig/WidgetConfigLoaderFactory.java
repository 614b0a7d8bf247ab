/*
 * Provider that builds a new WidgetConfigLoader on each get call, pulling the use case and the
 * location observer from their own providers.
 */
package e.a.b.a.widgetconfig;

import app.location.update.LocationsObserver;

import javax.inject.Provider;

public final class WidgetConfigLoaderFactory implements Provider {

    public final Provider<WidgetConfigUseCase> widgetConfigUseCaseProvider;

    public final Provider<LocationsObserver> getLocationUseCaseProvider;

    public WidgetConfigLoaderFactory(Provider<WidgetConfigUseCase> widgetConfigUseCaseProvider, Provider<LocationsObserver> getLocationUseCaseProvider) {
        this.widgetConfigUseCaseProvider = widgetConfigUseCaseProvider;
        this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried in this order on every call, so the loader receives whatever
        // instances they return at that moment.
        WidgetConfigUseCase widgetConfigUseCase = this.widgetConfigUseCaseProvider.get();
        LocationsObserver locationUseCase = this.getLocationUseCaseProvider.get();
        return new WidgetConfigLoader(widgetConfigUseCase, locationUseCase);
    }
}
