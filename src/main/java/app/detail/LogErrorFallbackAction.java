/*
 * Stateless error callback reached through INSTANCE. It reports the throwable to ErrorReporting
 * with a null second argument and takes no other action; a null throwable throws before the
 * report.
 */
package app.detail;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogErrorFallbackAction extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final LogErrorFallbackAction INSTANCE = new LogErrorFallbackAction();

    public LogErrorFallbackAction() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        Intrinsics.checkParameterIsNotNull(th, "error");
        ErrorReporting.INSTANCE.report(th, null);
        return Unit.INSTANCE;
    }
}
