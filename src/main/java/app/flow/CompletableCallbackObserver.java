/*
 * Passes the completion and the error of a Completable to the functions in a CompletableCallbacks.
 * Each call is guarded so that a Throwable from a callback is reported through ErrorReporting and
 * then rethrown. onSubscribe only validates that the callbacks object is non-null.
 */
package app.flow;

import app.error.ErrorReporting;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletableCallbackObserver implements io.reactivex.CompletableObserver {

    public final CompletableCallbacks callbacks;

    public CompletableCallbackObserver(CompletableCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onComplete() {
        try {
            Function0<Unit> onComplete = callbacks.onComplete;
            // A null onComplete makes completion a no-op. The read is inside the try, so a null
            // callbacks object gets reported.
            if (onComplete != null) onComplete.invoke();
        }
        catch (Throwable error) {
            ErrorReporting.Companion.report(error, null);
            throw error;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The read happens before the try, so only a failure of the onError function itself is
        // reported.
        Function1<? super Throwable, Unit> onError = callbacks.onError;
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
}
