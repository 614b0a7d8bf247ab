/*
 * Stateless error callback shared through INSTANCE: it casts the argument to Throwable, rejects
 * null, and reports it to ErrorReporting with a null second argument. It returns Unit and does not
 * touch any view.
 */
package app.detail;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenesErrorLogger extends Lambda implements Function1 {
    public static final ScenesErrorLogger INSTANCE = new ScenesErrorLogger();
    public ScenesErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(it, "error");
        ErrorReporting.INSTANCE.report(it, null);
        return Unit.INSTANCE;
    }
}
