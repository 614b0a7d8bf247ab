/*
 * Shared one-argument function that sends each Throwable to ErrorReporting with no extra data;
 * UserIdSubscriber installs it as the error callback for the user id lookup.
 */
package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.ErrorReporting;

public final class ThrowableLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableLogger instance = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Intrinsics.checkNotNullParameter(th, "error");
        ErrorReporting.Companion.report(th, null);
        return Unit.INSTANCE;
    }
}
