/*
 * Routes touch events into two separate streams, one per RenderMode. TouchAction pushes events
 * into the subject picked by the mode's ordinal, and touchesFor hands out a read-only view of that
 * same subject. Producers and consumers therefore agree only through the ordinal mapping. Both
 * subjects are created once per router and shared by every subscriber of that router.
 */
package app.scene.data;

import app.touch.RenderMode;
import app.touch.TouchEvent;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TouchEventRouter {
    public final Scheduler scheduler;
    public final Subject<TouchEvent> lwpTouchesSubject;
    public final Subject<TouchEvent> fragmentTouchesSubject;

    public TouchEventRouter(Scheduler workerScheduler) {
        Intrinsics.checkNotNullParameter(workerScheduler, "workerScheduler");
        this.scheduler = workerScheduler;
        // toSerialized lets several threads call onNext without overlapping emissions. As a
        // PublishSubject, it delivers to each subscriber only the events sent after that
        // subscriber joined, with no replay.
        Subject<TouchEvent> lwpSubject = PublishSubject.<TouchEvent>create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(lwpSubject, "PublishSubject.create<TouchEvent>().toSerialized()");
        this.lwpTouchesSubject = lwpSubject;
        Subject<TouchEvent> fragmentSubject = PublishSubject.<TouchEvent>create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(fragmentSubject, "PublishSubject.create<TouchEvent>().toSerialized()");
        this.fragmentTouchesSubject = fragmentSubject;
    }

    public final Observable<TouchEvent> touchesFor(RenderMode renderMode) {
        ObservableHide<TouchEvent> touches;
        Intrinsics.checkNotNullParameter(renderMode, "touchPlace");
        int ordinal = renderMode.ordinal();
        // Ordinal 0 returns the fragment stream and ordinal 1 the lwp stream; a mode with any
        // other ordinal throws NoWhenBranchMatchedException.
        if (ordinal == 0) {
            Subject<TouchEvent> subject = this.fragmentTouchesSubject;
            Objects.requireNonNull(subject);
            // Wrapping in ObservableHide keeps callers from casting the result back to a Subject
            // and emitting into it.
            touches = new ObservableHide<>(subject);
            Intrinsics.checkNotNullExpressionValue(touches, "fragmentTouchesSubject.hide()");
        } else if (ordinal == 1) {
            Subject<TouchEvent> subject = this.lwpTouchesSubject;
            Objects.requireNonNull(subject);
            touches = new ObservableHide<>(subject);
            Intrinsics.checkNotNullExpressionValue(touches, "lwpTouchesSubject.hide()");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return touches;
    }
}
