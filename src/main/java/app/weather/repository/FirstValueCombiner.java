/*
 * BiFunction that ignores its second argument and returns the first, unchecked-cast to R.
 */
package app.weather.repository;

public final class FirstValueCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        return (R) t1;
    }

}
