package app.di;

public class SchedulerProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent2 component;

    public SchedulerProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner ScenesActivityInjectorFactory on this component, passing null.
        return component.new ScenesActivityInjectorFactory(null);
    }
}
