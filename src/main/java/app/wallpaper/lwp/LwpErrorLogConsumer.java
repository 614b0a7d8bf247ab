/*
 * Error callback that casts its argument to Throwable and forwards it to ErrorReporting with a
 * null second argument.
 */
package app.wallpaper.lwp;

import app.error.ErrorReporting;

import io.reactivex.functions.Consumer;

public final class LwpErrorLogConsumer<T> implements Consumer {
    public static final LwpErrorLogConsumer INSTANCE = new LwpErrorLogConsumer<>();

    @Override
    public void accept(Object o1) {
        Throwable error = (Throwable) o1;
        ErrorReporting.report(error, null);
    }
}
