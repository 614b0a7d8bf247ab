/*
 * Reports a Throwable to ErrorReporting.reporter with a null second argument, as ErrorLogHandler
 * does; CompletableErrorSetter installs this one as the onError for Completable subscriptions.
 */
package app.widget.presenter;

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
    public Unit invoke(Throwable o1) {
        Throwable e1 = (Throwable) o1;
        // A null error fails this check before anything is reported.
        Intrinsics.checkNotNullParameter(e1, "it");
        Intrinsics.checkNotNullParameter(e1, "error");
        ErrorReporting.reporter.report(e1, null);
        return Unit.INSTANCE;
    }
}
