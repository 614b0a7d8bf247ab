package app.di;

public class ForecastProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public ForecastProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner WidgetConfigWithForecastActivityInjectorFactory on this component, passing null.
        return component.new WidgetConfigWithForecastActivityInjectorFactory(null);
    }
}
