/*
 * Holds the latest environment time point in a BehaviorSubject, which replays its current value to
 * each new subscriber.
 */
package app.weather.events.holder;

import io.reactivex.subjects.BehaviorSubject;
import weather.model.EnvironmentTimePoint;

public final class EnvironmentPointHolder {
    public final BehaviorSubject<com.annimon.stream.Optional<EnvironmentTimePoint>> subject;

    public EnvironmentPointHolder() {
        // starts with an empty point
        BehaviorSubject defaultSubject = BehaviorSubject.createDefault(com.annimon.stream.Optional.empty());
        this.subject = defaultSubject;
    }
}
