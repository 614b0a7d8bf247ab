/*
 * RxJava error consumer that forwards every Throwable to ErrorReporting.report with a null second
 * argument; SceneRepository attaches its singleton via doOnError.
 */
package app.scene.data;

import app.error.ErrorReporting;
import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Throwable th) {
        ErrorReporting.report(th, null);
    }
}
