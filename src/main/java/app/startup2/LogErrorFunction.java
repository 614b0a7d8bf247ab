/*
 * Kotlin function-style error callback that forwards each Throwable to ErrorReporting with no
 * extra data and returns Unit. ErrorSubscriptionBuilder installs its shared INSTANCE.
 */
package app.startup2;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogErrorFunction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    public LogErrorFunction() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        ErrorReporting.report(error, null);
        return Unit.INSTANCE;
    }
}
