/*
 * Mutable holder of the success and error functions that CallbackSingleObserver invokes.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleCallbacks<T> {

    public Function1<? super T, Unit> onSuccess;

    public Function1<? super Throwable, Unit> onError;

    public final void setOnError(Function1<? super Throwable, Unit> action) {
        this.onError = action;
    }

    public final void setOnSuccess(Function1<? super T, Unit> action) {
        this.onSuccess = action;
    }

    public SingleCallbacks() {
        // Errors default to SingleErrorHandler reporting. onSuccess starts as null, which ignores
        // the value.
        this.onError = SingleErrorHandler.INSTANCE;
    }
}
