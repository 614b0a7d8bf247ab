/*
 * Yields true only when all three inputs are empty: the OptionalBoolean has no value and both
 * Optionals are empty. Any present value, even false, makes the result false.
 */
package app.wallpaper.usecase;

public final class TouchAllowedCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override // io.reactivex.functions.Function3
    public final R apply(T1 t1, T2 t2, T3 t3) {
        boolean detailNotShowing = !((com.annimon.stream.OptionalBoolean) t1).isPresent();
        com.annimon.stream.Optional fragmentOptional = (com.annimon.stream.Optional) t2;
        com.annimon.stream.Optional sceneOptional = (com.annimon.stream.Optional) t3;
        return (R) Boolean.valueOf(detailNotShowing && fragmentOptional.isEmpty() && sceneOptional.isEmpty());
    }
}
