/*
 * An RxJava consumer that casts each value it receives to Throwable and passes it to error
 * reporting with a null message.
 */
package app.location.airports;

import app.error.ErrorReporting;

public final class ErrorLogger<T> implements io.reactivex.functions.Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object p1) {
        Throwable it = (Throwable) p1;
        ErrorReporting.Companion.report(it, (String) null);
    }
}
