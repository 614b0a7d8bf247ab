package app.di;

public class LocationProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public LocationProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner LocationActivityInjectorFactory on this component, passing null.
        return component.new LocationActivityInjectorFactory(null);
    }
}
