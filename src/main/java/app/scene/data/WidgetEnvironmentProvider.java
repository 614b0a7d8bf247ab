/*
 * Provider that builds a new WidgetEnvironment on each get from the context and scheduler that its
 * two providers supply at that moment. Null values are rejected by the WidgetEnvironment
 * constructor.
 */
package app.scene.data;

import android.content.Context;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class WidgetEnvironmentProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Scheduler> schedulerProvider;

    public WidgetEnvironmentProvider(Provider<Context> provider, Provider<Scheduler> provider2) {
        this.contextProvider = provider;
        this.schedulerProvider = provider2;
    }

    @Override
    public Object get() {
        return new WidgetEnvironment(this.contextProvider.get(), this.schedulerProvider.get());
    }
}
