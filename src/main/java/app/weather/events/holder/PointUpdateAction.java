/*
 * An RxJava Action that, when run, publishes a fixed optional point to a holder's subject, making
 * it the value new subscribers receive.
 */
package app.weather.events.holder;

import io.reactivex.functions.Action;

public final class PointUpdateAction implements Action {
    public final EnvironmentPointHolder holder;
    public final com.annimon.stream.Optional point;

    public PointUpdateAction(EnvironmentPointHolder holder, com.annimon.stream.Optional point) {
        this.holder = holder;
        this.point = point;
    }

    @Override
    public final void run() {
        this.holder.subject.onNext(this.point);
    }
}
