/*
 * Mutable holder of the completion and error functions that CompletableCallbackObserver invokes.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletableCallbacks {

    public Function0<Unit> onComplete;

    public Function1<? super Throwable, Unit> onError;

    public final void setOnComplete(Function0<Unit> action) {
        this.onComplete = action;
    }

    public final void setOnError(Function1<? super Throwable, Unit> action) {
        this.onError = action;
    }

    public CompletableCallbacks() {
        // Errors are reported through ErrorLogger unless the caller replaces onError. onComplete
        // starts as null and is skipped.
        this.onError = ErrorLogger.INSTANCE;
    }
}
