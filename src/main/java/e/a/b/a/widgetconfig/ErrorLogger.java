package e.a.b.a.widgetconfig;

import app.error.ErrorReporting;

import m.a.c0.Consumer;

import o.p.c.Intrinsics;

public final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE = new ErrorLogger();


    /**
     * Reports each error to ErrorReporting with null as the second argument and returns without
     * rethrowing.
     */
    @Override // m.a.c0.Consumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.d(error, "it");
        Intrinsics.e(error, "error");
        ErrorReporting.Companion.report(error, null);
    }
}
