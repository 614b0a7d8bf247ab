package app.di;

public class WeatherProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public WeatherProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner WeatherSourceActivityInjectorFactory on this component, passing null.
        return component.new WeatherSourceActivityInjectorFactory(null);
    }
}
