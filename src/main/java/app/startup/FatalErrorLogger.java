package app.startup;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

import app.error.ErrorReporting;

public final class FatalErrorLogger extends Lambda implements Function1<Throwable, Unit> {
    public static final FatalErrorLogger instance = new FatalErrorLogger();

    public FatalErrorLogger() {
        super(1);
    }

    /**
     * Reports the throwable and returns Unit. Nothing is rethrown, which is the same behaviour as
     * ThrowableLogger.
     */
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, "it");
        Intrinsics.e(th, "error");
        ErrorReporting.Companion.report(th, null);
        return Unit.a;
    }
}
