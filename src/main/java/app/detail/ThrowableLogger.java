package app.detail;

import app.error.ErrorReporting;
import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Stateless error callback shared through INSTANCE. It reports each throwable to ErrorReporting
 * with a null second argument and never rethrows.
 */
public final class ThrowableLogger extends Lambda implements Function1<Throwable, Unit> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        Intrinsics.checkParameterIsNotNull(th, "error");
        ErrorReporting.Companion.report(th, null);
        return Unit.INSTANCE;
    }
}
