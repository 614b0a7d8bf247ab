package app.di;

public class FirebaseAnalyticsProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public FirebaseAnalyticsProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner FcmServiceInjectorFactory on this component, passing
        // null.
        return component.new FcmServiceInjectorFactory(null);
    }
}
