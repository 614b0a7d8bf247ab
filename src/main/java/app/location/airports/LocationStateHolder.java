package app.location.airports;

import e.a.b.a.environment.ProgressState;

import m.a.h0.BehaviorSubject;
import m.a.h0.Subject;
import o.p.c.Intrinsics;

public final class LocationStateHolder {
    public final Subject<ProgressState> stateSubject;

    public LocationStateHolder() {
        // The NOT_SET default gives new subscribers a value at once. toSerialized lets several
        // threads call onNext.
        Subject<ProgressState> subject = BehaviorSubject.createDefault(ProgressState.NOT_SET).toSerialized();
        Intrinsics.d(subject, "BehaviorSubject.createDe…s.NOT_SET).toSerialized()");
        this.stateSubject = subject;
    }
}
