package app.di;

public class AppComponentProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public AppComponentProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner DetailActivityInjectorFactory on this component, passing null.
        return component.new DetailActivityInjectorFactory(null);
    }
}
