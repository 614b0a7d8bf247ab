/*
 * Creates a new UpdateTrigger on each get() with the provided scheduler. Because the trigger
 * subscribes in its constructor, each call starts another live pipeline.
 */
package app.startup2;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateTriggerFactory implements Provider {
    public final Provider<Scheduler> schedulerProvider;

    public UpdateTriggerFactory(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public UpdateTrigger get() {
        Scheduler scheduler = this.schedulerProvider.get();
        return new UpdateTrigger(scheduler);
    }
}
