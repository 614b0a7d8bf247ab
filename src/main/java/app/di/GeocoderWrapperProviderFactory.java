package app.di;

public class GeocoderWrapperProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public GeocoderWrapperProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner WidgetConfigFragmentInjectorFactory on this component, passing null.
        return component.new WidgetConfigFragmentInjectorFactory(null);
    }
}
