/*
 * Shared Function1 that reports any Throwable it gets through ErrorReporting, with null as the
 * second argument, and returns Unit. The stateless singleton instance can be reused.
 */
package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.ErrorReporting;

public final class FatalErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final FatalErrorLogger instance = new FatalErrorLogger();

    public FatalErrorLogger() {
        // The argument 1 is the arity of this one-argument function.
        super(1);
    }

    @Override
    public Unit invoke(Throwable obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Intrinsics.checkNotNullParameter(th, "error");
        ErrorReporting.Companion.report(th, null);
        return Unit.INSTANCE;
    }
}
