package app.weather.events.holder;

import io.reactivex.functions.Action;

public final class PointUpdateAction implements Action {
    public final EnvironmentPointHolder holder;
    public final e.c.a.b point;

    public PointUpdateAction(EnvironmentPointHolder holder, e.c.a.b point) {
        this.holder = holder;
        this.point = point;
    }

    @Override
    public final void run() {
        this.holder.subject.onNext(this.point);
    }
}
