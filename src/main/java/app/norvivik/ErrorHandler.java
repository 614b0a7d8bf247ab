package app.norvivik;

import app.error.ErrorReporting;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Stateless error callback shared through INSTANCE. It passes the throwable to ErrorReporting with
 * null as the second argument.
 */
public final class ErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Intrinsics.e(throwable, "it");
        Intrinsics.e(throwable, "error");
        ErrorReporting.Companion.report(throwable, null);
        return Unit.a;
    }
}
