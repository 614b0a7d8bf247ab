package app.weather.repository;

import com.annimon.stream.Exceptional;

/**
 * Unwraps a job's result: the collection, or its error thrown as it is.
 */
public final class ExceptionalResultMapper<T, R> implements io.reactivex.functions.Function<Exceptional<T>, T> {
    public static final ExceptionalResultMapper INSTANCE = new ExceptionalResultMapper<>();

    @Override
    public T apply(Exceptional<T> result) throws Exception {
        if (result.getException() instanceof Exception) {
            throw (Exception) result.getException();
        }
        return result.getOrThrowRuntimeException();
    }
}
