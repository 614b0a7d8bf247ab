/*
 * Kotlin one-argument function that reports a Throwable through ErrorReporting with a null second
 * argument and returns Unit. Its shared instance is the default onError of SingleCallbacks.
 */
package app.flow;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final SingleErrorHandler INSTANCE;

    @Override
    public Unit invoke(Throwable it) {
        ErrorReporting.Companion.report(it, null);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new SingleErrorHandler();
    }

    public SingleErrorHandler() {
        // Arity 1 is required by the Kotlin Lambda base.
        super(1);
    }
}
