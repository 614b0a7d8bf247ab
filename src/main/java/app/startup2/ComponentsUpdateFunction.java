/*
 * Maps each trigger event to a Completable that runs ComponentsUpdateCallable. Neither the event
 * value nor the trigger field affects the result.
 */
package app.startup2;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComponentsUpdateFunction extends Lambda<Completable> implements Function1<Object, Completable> {
    public final UpdateTrigger trigger;

    public ComponentsUpdateFunction(UpdateTrigger updateTrigger) {
        super(1);
        this.trigger = updateTrigger;
    }

    @Override
    public Completable invoke(Object obj) {
        // fromCallable defers the work, so nothing is updated until the returned Completable is
        // subscribed.
        return Completable.fromCallable(ComponentsUpdateCallable.INSTANCE);
    }
}
