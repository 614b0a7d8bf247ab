package app.di;

public class SettingsProviderFactory implements n.a.a<Object> {
    public final AppComponent2 component;

    public SettingsProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner SettingsFactory on this component, passing null.
        return component.new SettingsFactory(null);
    }
}
