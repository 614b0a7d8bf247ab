package app.detail;

import app.error.ErrorReporting;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Stateless shared instance. Scene load errors are only reported, with no extra data, and nothing
 * is shown to the user.
 */
public final class ScenesErrorLogger extends Lambda implements Function1<Throwable, Unit> {
    public static final ScenesErrorLogger INSTANCE = new ScenesErrorLogger();
    public ScenesErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.e(it, "it");
        Intrinsics.e(it, "error");
        ErrorReporting.INSTANCE.report(it, null);
        return Unit.a;
    }
}
