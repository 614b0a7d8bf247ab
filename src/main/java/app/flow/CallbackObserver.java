/*
 * Forwards each item and error of an RxJava Observable to the Kotlin functions held in an
 * ObserverCallbacks. onComplete and onSubscribe only check that the callbacks object is non-null.
 * Any Throwable thrown inside a guarded block is passed to ErrorReporting and then rethrown, so
 * failures are both recorded and propagated.
 */
package app.flow;

import app.error.ErrorReporting;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements io.reactivex.Observer {

    public final ObserverCallbacks callbacks;

    public CallbackObserver(ObserverCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onComplete() {
        try {
            Objects.requireNonNull(callbacks);
        }
        catch (Throwable error) {
            ErrorReporting.Companion.report(error, null);
            throw error;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The field is read outside the try, so only a failure inside the onError function itself
        // is reported before being rethrown.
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
    public void onNext(Object p1) {
        try {
            // The read sits inside the try, so a null callbacks object is reported as well. A null
            // onNext drops the item.
            Function1<Object, Unit> onNext = callbacks.onNext;
            if (onNext != null) onNext.invoke(p1);
        }
        catch (Throwable error) {
            ErrorReporting.Companion.report(error, null);
            throw error;
        }
    }
}
