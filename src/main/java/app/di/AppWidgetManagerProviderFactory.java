package app.di;

public class AppWidgetManagerProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public AppWidgetManagerProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner WidgetConfigActivityInjectorFactory on this component, passing null.
        return component.new WidgetConfigActivityInjectorFactory(null);
    }
}
