/*
 * Stateless shared mapper that unwraps an optional Boolean and returns TRUE when the optional is
 * empty. UpdateFailedCheck uses it as the last step of its stored-preference branch.
 */
package app.wallpaper.usecase;

public final class OptionalBooleanUnwrapper<T, R> implements io.reactivex.functions.Function {
    public static final OptionalBooleanUnwrapper INSTANCE = new OptionalBooleanUnwrapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        com.annimon.stream.Optional<Boolean> optional = (com.annimon.stream.Optional) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "optional");
        return optional.orElse(Boolean.TRUE);
    }
}
