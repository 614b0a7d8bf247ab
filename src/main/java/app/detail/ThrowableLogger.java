/*
 * Stateless singleton error callback, installed by ErrorSubscriptionBlock, that reports each
 * Throwable through ErrorReporting.Companion.report with null as the second argument.
 */
package app.detail;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogger extends Lambda implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails here, so report is never reached with null.
        Intrinsics.checkParameterIsNotNull(th, "it");
        Intrinsics.checkParameterIsNotNull(th, "error");
        ErrorReporting.Companion.report(th, null);
        return Unit.INSTANCE;
    }
}
