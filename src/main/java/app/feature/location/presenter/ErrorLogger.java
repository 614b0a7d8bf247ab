/*
 * Shared, stateless error callback that hands every Throwable to ErrorReporting.report with a null
 * second argument and does nothing else, so the view is left unchanged on error; INSTANCE is the
 * one object callers use.
 */
package app.feature.location.presenter;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorReporting.report(it, null);
        return Unit.INSTANCE;
    }
}
