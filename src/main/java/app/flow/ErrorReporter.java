/*
 * Kotlin one-argument function that reports a Throwable through ErrorReporting with a null second
 * argument and returns Unit. Its body is identical to ErrorLogger, ErrorTracer and
 * SingleErrorHandler.
 */
package app.flow;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single shared INSTANCE is enough.
 */
public final class ErrorReporter extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final ErrorReporter INSTANCE;

    @Override
    public Unit invoke(Throwable it) {
        ErrorReporting.Companion.report(it, null);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ErrorReporter();
    }

    public ErrorReporter() {
        super(1);
    }
}
