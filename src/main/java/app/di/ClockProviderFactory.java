package app.di;

public class ClockProviderFactory implements n.a.a<Object> {
    public final AppComponent2 component;

    public ClockProviderFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() creates a new inner ClockFactory on this component, passing null.
        return component.new ClockFactory(null);
    }
}
