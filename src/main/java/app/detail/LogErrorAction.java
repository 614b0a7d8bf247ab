/*
 * Stateless error callback shared through INSTANCE. It passes the throwable to ErrorReporting with
 * no extra data and does nothing else, so a stream failure is only logged; a null throwable throws
 * first.
 */
package app.detail;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public LogErrorAction() {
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
