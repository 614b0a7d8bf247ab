package app.ui.handler;

import kotlin.jvm.internal.Intrinsics;

import m.a.c0.l_2;

/**
 * Stateless predicate that passes only true values. A null Boolean fails the non-null check first.
 */
public final class BooleanTruePredicate<T> implements l_2 {
    public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate<>();

    @Override // m.a.c0.l_2
    public final boolean e(Object it) {
        Intrinsics.e((Boolean) it, "it");
        return ((Boolean) it).booleanValue();
    }
}
