package app.di;

public class GeocoderProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public GeocoderProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner NorviVikActivityInjectorFactory on this component, passing null.
        return component.new NorviVikActivityInjectorFactory(null);
    }
}
