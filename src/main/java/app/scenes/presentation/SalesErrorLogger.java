/*
 * Stateless error callback for the sales stream: it only reports the Throwable and does not notify
 * the view. One shared INSTANCE serves every subscription because the class holds no state.
 */
package app.scenes.presentation;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SalesErrorLogger extends Lambda implements Function1 {
    public static final SalesErrorLogger INSTANCE = new SalesErrorLogger();

    @Override
    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(it, "error");
        ErrorReporting.report(it, null);
        return Unit.INSTANCE;
    }

    public SalesErrorLogger() {
        super(1);
    }

}
