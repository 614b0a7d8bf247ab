/*
 * Rx predicate that passes only key names equal to its stored key; IntKeyedPrefStore.observe uses
 * it to follow one prefixed integer key.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class SingleKeyMatcher<T> implements Predicate {
    public final String key;

    public SingleKeyMatcher(String key) {
        this.key = key;
    }

    @Override
    public boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return Intrinsics.areEqual(str, this.key);
    }
}
