package app.di;

public class ClockProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public ClockProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner GraphicServiceInjectorFactory on this component, passing null.
        return component.new GraphicServiceInjectorFactory(null);
    }
}
