/*
 * Publishes one integer preference as a stream of OptionalInt and writes it with set. A shared
 * stream of changed key names is filtered down to this key and seeded, so each subscriber reads
 * once immediately. Every item then triggers a read under the lock that set also holds.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalInt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public final class IntPrefStore {
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final Observable<OptionalInt> values;

    public IntPrefStore(SharedPreferences preferences, String key, Observable<String> keyChanges) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.key = key;
        Observable changes = keyChanges.filter(new Predicate() {
            @Override
            public boolean test(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Intrinsics.areEqual(IntPrefStore.this.key, str);
            }
        }).startWith("<init>");
        this.values = changes.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "k");
                IntPrefStore intPrefStore = IntPrefStore.this;
                boolean contains;
                int value;
                OptionalInt integer;
                // Reading contains and getInt under one lock stops set from slipping in between,
                // so presence and value match.
                synchronized (intPrefStore.lock) {
                    contains = intPrefStore.preferences.contains(intPrefStore.key);
                    value = intPrefStore.preferences.getInt(intPrefStore.key, 0);
                }
                // Example: a stored 0 gives OptionalInt.of(0), while a missing key gives empty
                // even though getInt also returned 0.
                if (contains) {
                    integer = OptionalInt.of(value);
                    Intrinsics.checkNotNullExpressionValue(integer, "OptionalInt.of(value)");
                } else {
                    integer = OptionalInt.empty();
                    Intrinsics.checkNotNullExpressionValue(integer, "OptionalInt.empty()");
                }
                return integer;
            }
        });
    }

    public final Observable<OptionalInt> asObservable() {
        Observable<OptionalInt> valuesStream = this.values;
        Intrinsics.checkNotNullExpressionValue(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * There is no removal here, so once set, the stream cannot return to empty through this class.
     */
    public final void set(int value) {
        synchronized (this.lock) {
            this.preferences.edit().putInt(this.key, value).apply();
        }
    }
}
