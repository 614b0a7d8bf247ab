/*
 * Rx error callback that hands each Throwable to ErrorReporting with no extra data. One shared
 * INSTANCE serves every caller.
 */
package app.startup2;

import app.error.ErrorReporting;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        ErrorReporting.report(error, null);
    }
}
