package app.di;

public class WeatherRepositoryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public WeatherRepositoryProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner MainNotificationServiceInjectorFactory on this component, passing
        // null.
        return component.new MainNotificationServiceInjectorFactory(null);
    }
}
