/*
 * Kotlin one-argument function used as an error callback: each Throwable it receives goes to
 * ErrorReporting with a null second argument, and it returns Unit.
 */
package app.widget.config.presenter;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLoggingAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    @Override
    public Unit invoke(Throwable it) {
        ErrorReporting.INSTANCE.report(it, null);
        return Unit.INSTANCE;
    }

    public ErrorLoggingAction() {
        // The 1 is the Kotlin lambda arity, matching the single parameter of invoke.
        super(1);
    }
}
