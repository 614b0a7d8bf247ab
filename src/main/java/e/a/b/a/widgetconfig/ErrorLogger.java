/*
 * Shared Rx error consumer that passes each Throwable to ErrorReporting.Companion.report with a
 * null second argument. As a doOnError callback it only observes the error and does not stop it
 * from propagating.
 */
package e.a.b.a.widgetconfig;

import app.error.ErrorReporting;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE = new ErrorLogger();


    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorReporting.Companion.report(error, null);
    }
}
