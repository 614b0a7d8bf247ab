/*
 * Wraps a Single's error in an Exceptional so that onErrorReturn in ResultSingleTransformer can
 * deliver it as a success value.
 */
package app.flow;

public final class SingleErrorMapper<T, R> implements io.reactivex.functions.Function {

    public static final SingleErrorMapper INSTANCE;

    static {
        INSTANCE = new SingleErrorMapper();
    }

    @Override
    public Object apply(Object it) {
        Throwable it0 = (Throwable) it;
        return com.annimon.stream.Exceptional.of(it0);
    }
}
