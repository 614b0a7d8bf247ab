package app.di;

public class SettingsProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public SettingsProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner SettingsActivityInjectorFactory on this component, passing null.
        return component.new SettingsActivityInjectorFactory(null);
    }
}
