/*
 * Holds the current ProgressState of location work in a subject that starts at NOT_SET and replays
 * the latest state to each new subscriber. Because it is serialized, onNext may be called from
 * several threads.
 */
package app.location.airports;

import e.a.b.a.environment.ProgressState;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.Intrinsics;

public final class LocationStateHolder {
    public final Subject<ProgressState> stateSubject;

    public LocationStateHolder() {
        Subject<ProgressState> subject = BehaviorSubject.createDefault(ProgressState.NOT_SET).toSerialized();
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.createDe…s.NOT_SET).toSerialized()");
        this.stateSubject = subject;
    }
}
