/*
 * Routes a Single's outcome to the functions in a SingleCallbacks: the success value goes to
 * onSuccess and the error goes to onError. onSubscribe only checks that the callbacks object is
 * non-null. A Throwable from a callback is reported through ErrorReporting and then rethrown.
 */
package app.flow;

import app.error.ErrorReporting;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackSingleObserver implements io.reactivex.SingleObserver {

    public final SingleCallbacks callbacks;

    public CallbackSingleObserver(SingleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(Throwable e) {
        // Only the invocation is guarded. A null callbacks object fails here without being
        // reported.
        Function1<Throwable, Unit> onError = callbacks.onError;
        if (onError != null) {
            try {
                onError.invoke(e);
            }
            catch (Throwable error) {
                ErrorReporting.Companion.report(error, null);
                throw error;
            }
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        try {
            Objects.requireNonNull(callbacks);
        }
        catch (Throwable error) {
            ErrorReporting.Companion.report(error, null);
            throw error;
        }
    }

    @Override
    public void onSuccess(Object t) {
        try {
            Function1<Object, Unit> onSuccess = callbacks.onSuccess;
            // A null onSuccess ignores the value.
            if (onSuccess != null) onSuccess.invoke(t);
        }
        catch (Throwable error) {
            ErrorReporting.Companion.report(error, null);
            throw error;
        }
    }
}
