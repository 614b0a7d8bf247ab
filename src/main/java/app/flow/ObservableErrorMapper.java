/*
 * Turns an upstream error into an Exceptional holding that Throwable, so that onErrorReturn can
 * emit it as a normal item.
 */
package app.flow;

public final class ObservableErrorMapper<T, R> implements io.reactivex.functions.Function {

    public static final ObservableErrorMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        return com.annimon.stream.Exceptional.of((Throwable) it);
    }

    static {
        INSTANCE = new ObservableErrorMapper();
    }
}
