/*
 * A stateless shared callback that forwards any Throwable to the global ErrorReporting reporter;
 * WidgetPresenter installs it as the error handler for each widget update.
 */
package app.widget.presenter;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();


    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable o1) {
        Throwable e1 = (Throwable) o1;
        // A null error fails this check before anything is reported.
        Intrinsics.checkNotNullParameter(e1, "it");
        Intrinsics.checkNotNullParameter(e1, "error");
        // The second report argument is always null here.
        ErrorReporting.reporter.report(e1, null);
        return Unit.INSTANCE;
    }
}
