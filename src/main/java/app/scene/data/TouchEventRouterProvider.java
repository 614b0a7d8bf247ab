/*
 * Provider that creates a new TouchEventRouter on each get, so events are shared only among
 * holders of the same router instance.
 */
package app.scene.data;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class TouchEventRouterProvider implements Provider {
    public final Provider<Scheduler> workerSchedulerProvider;

    public TouchEventRouterProvider(Provider<Scheduler> provider) {
        this.workerSchedulerProvider = provider;
    }

    @Override
    public Object get() {
        return new TouchEventRouter(this.workerSchedulerProvider.get());
    }
}
