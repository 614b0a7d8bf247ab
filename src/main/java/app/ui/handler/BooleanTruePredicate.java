/*
 * Rx filter predicate that lets through only Boolean values equal to true. It keeps no state, so
 * the single shared INSTANCE serves every caller.
 */
package app.ui.handler;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class BooleanTruePredicate<T> implements Predicate {
    public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate<>();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object it) {
        Intrinsics.checkNotNullParameter((Boolean) it, "it");
        return ((Boolean) it).booleanValue();
    }
}
