/*
 * Mutable holder of the item and error functions that CallbackObserver calls.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverCallbacks<T> {

    public Function1<? super T, Unit> onNext;

    public Function1<? super Throwable, Unit> onError;

    public final void setOnError(Function1<? super Throwable, Unit> action) {
        this.onError = action;
    }

    public final void setOnNext(Function1<? super T, Unit> action) {
        this.onNext = action;
    }

    public ObserverCallbacks() {
        // Errors default to ErrorTracer reporting. onNext starts as null, so items are dropped
        // until setOnNext is called.
        this.onError = ErrorTracer.INSTANCE;
    }
}
