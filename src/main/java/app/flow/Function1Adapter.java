/*
 * Lets a Kotlin Function1 be used where RxJava expects a Function. Each value goes straight
 * through and the result is returned unchanged, along with any exception.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements io.reactivex.functions.Function {

    public final Function1 function;

    @Override
    public final Object apply(Object t) {
        return function.invoke(t);
    }

    public Function1Adapter(Function1 function) {
        this.function = function;
    }
}
