package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import m.a.c0.l_2;

/**
 * Lets a change event through only when its key equals the given key exactly.
 */
public final class SingleKeyFilter<T> implements l_2 {
    public final String key;

    public SingleKeyFilter(String key) {
        this.key = key;
    }

    @Override
    public boolean e(Object obj) {
        String str = (String) obj;
        Intrinsics.e(str, "it");
        return Intrinsics.a(str, this.key);
    }
}
