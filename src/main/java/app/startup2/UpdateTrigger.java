/*
 * Collapses location and weather change events into debounced runs of the components updater. Each
 * handler returns a Completable that, once subscribed, pushes a marker object into a serialized
 * PublishSubject. A pipeline subscribed in the constructor debounces those markers on the
 * scheduler and hands them to ComponentsUpdateFunction. Subscription disposables go into the
 * shared channels, which TriggerAction clears when the pipeline ends.
 */
package app.startup2;

import app.cache.DisposableChannels;
import app.rx.extensions.ExtensionsKt;
import app.weather.events.EventsHandler;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

public final class UpdateTrigger extends EventsHandler {
    public final Scheduler scheduler;
    public final Subject<Object> events;
    public final DisposableChannels disposables;

    public UpdateTrigger(Scheduler scheduler) {
        this.scheduler = scheduler;
        // toSerialized makes concurrent onNext calls from several threads arrive one at a time
        // downstream.
        Subject<Object> subject = PublishSubject.<Object>create().toSerialized();
        this.events = subject;
        this.disposables = new DisposableChannels();

        // Every update request runs the components updater job.
        Observable<?> triggered = ExtensionsKt.executeCompletable(
                events.hide()
                        .observeOn(scheduler)
                        .debounce(500L, TimeUnit.MILLISECONDS)
                        .doOnSubscribe(new DisposableAdder<>(this))
                        .doFinally(new TriggerAction(this)),
                new ComponentsUpdateFunction(this)
        ).doOnError(ErrorLogConsumer.INSTANCE);
        // Subscribing here starts the pipeline at construction, and a PublishSubject replays
        // nothing. With the 500 ms debounce, markers at 0, 200 and 400 ms yield one update at
        // about 900 ms.
        ExtensionsKt.subscribeBy(triggered, ErrorSubscriptionBuilder.INSTANCE);
    }

    @Override
    public Completable onLocationsChanged() {
        return triggerUpdate();
    }

    @Override
    public Completable onCurrentLocationChanged() {
        return triggerUpdate();
    }

    @Override
    public Completable onWeatherChanged() {
        return triggerUpdate();
    }

    /**
     * fromAction is lazy, so a caller that never subscribes sends no event.
     */
    public final Completable triggerUpdate() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                events.onNext(new Object());
            }
        });

        return completable;
    }
}
