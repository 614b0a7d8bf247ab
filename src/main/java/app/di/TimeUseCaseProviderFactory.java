package app.di;

public class TimeUseCaseProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public TimeUseCaseProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner NotificationConfigActivityInjectorFactory on this component, passing null.
        return component.new NotificationConfigActivityInjectorFactory(null);
    }
}
