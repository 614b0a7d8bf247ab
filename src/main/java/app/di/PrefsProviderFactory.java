package app.di;

public class PrefsProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public PrefsProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner SettingsFragmentInjectorFactory on this component, passing null.
        return component.new SettingsFragmentInjectorFactory(null);
    }
}
