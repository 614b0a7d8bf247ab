/*
 * Stateless error callback that only reports the throwable through ErrorReporting with a null
 * second argument; the user is shown nothing. DetailEnvironmentSubscriber shares it through
 * INSTANCE.
 */
package app.detail;

import app.error.ErrorReporting;
import app.navigation.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public LogErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable throwable = th;
        Intrinsics.checkNotNullParameter(throwable, "it");
        Intrinsics.checkNotNullParameter(throwable, "error");
        ErrorReporting.Companion.report(throwable, null);
        return Unit.INSTANCE;
    }
}
