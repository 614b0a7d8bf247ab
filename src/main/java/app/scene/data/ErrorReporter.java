/*
 * RxJava error consumer that passes each Throwable to ErrorReporting.report with null as the
 * second argument, shared through its INSTANCE singleton.
 */
package app.scene.data;

import app.error.ErrorReporting;
import io.reactivex.functions.Consumer;

public final class ErrorReporter<T> implements Consumer<Throwable> {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public void accept(Throwable th) {
        ErrorReporting.report(th, null);
    }
}
