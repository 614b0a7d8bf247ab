/*
 * Single shared Kotlin-style function object that takes a Throwable, passes it to
 * ErrorReporting.Companion.report with a null second argument, and returns Unit;
 * NorviVikSubscribeBlock installs it as the onError callback.
 */
package app.norvivik;

import app.error.ErrorReporting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        Intrinsics.checkNotNullParameter(throwable, "error");
        ErrorReporting.Companion.report(throwable, null);
        return Unit.INSTANCE;
    }
}
