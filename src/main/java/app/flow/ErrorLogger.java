/*
 * Kotlin one-argument function that passes any Throwable to ErrorReporting with a null second
 * argument. Its shared instance is the default error handler of CompletableCallbacks.
 */
package app.flow;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final ErrorLogger INSTANCE;

    @Override
    public Unit invoke(Throwable it) {
        ErrorReporting.Companion.report(it, null);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ErrorLogger();
    }

    public ErrorLogger() {
        // The 1 is the arity that the Kotlin Lambda base requires.
        super(1);
    }
}
