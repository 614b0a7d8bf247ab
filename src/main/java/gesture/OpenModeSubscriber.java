/*
 * Sets up the observer callbacks for DetailGestureHandler's open-mode stream. Called with the
 * callbacks receiver, it installs an OpenModeConsumer as onNext and sets no error handler.
 */
package gesture;

import app.flow.ObserverCallbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenModeSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<com.annimon.stream.Optional<OpenMode>>, Unit> {
    /**
     * The handler whose openMode the consumer updates.
     */
    public final DetailGestureHandler handler;

    public OpenModeSubscriber(DetailGestureHandler detailGestureHandler) {
        super(1);
        this.handler = detailGestureHandler;
    }

    @Override
    public Unit invoke(ObserverCallbacks<com.annimon.stream.Optional<OpenMode>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setOnNext(new OpenModeConsumer(this));
        return Unit.INSTANCE;
    }
}
