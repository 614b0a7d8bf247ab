/*
 * Publishes a single boolean preference as a stream of OptionalBoolean and writes it with set.
 * Items from the shared key-change stream are kept only when they name this key. A seed item is
 * put in front so every subscriber gets the current state first, and each item triggers a locked
 * read.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalBoolean;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public final class BooleanPrefStore {
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final Observable<OptionalBoolean> values;

    public BooleanPrefStore(SharedPreferences preferences, String key, Observable<String> keyChanges) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.key = key;
        // Filtering on equality drops notifications for every other key, so unrelated writes cause
        // no extra emissions.
        Observable changes = keyChanges.filter(new Predicate() {
            @Override
            public boolean test(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Intrinsics.areEqual(BooleanPrefStore.this.key, str);
            }
        }).startWith("<init>");
        // Example: after set(false) the stream emits OptionalBoolean.of(false); before any write,
        // or after the key is removed elsewhere, it emits empty rather than the false default of
        // getBoolean.
        this.values = changes.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "k");
                BooleanPrefStore booleanPrefStore = BooleanPrefStore.this;
                boolean contains;
                boolean value;
                OptionalBoolean optionalBoolean;
                // contains and getBoolean are read under one lock so both come from the same write
                // by set.
                synchronized (booleanPrefStore.lock) {
                    contains = booleanPrefStore.preferences.contains(booleanPrefStore.key);
                    value = booleanPrefStore.preferences.getBoolean(booleanPrefStore.key, false);
                }
                if (contains) {
                    optionalBoolean = value ? OptionalBoolean.of(true) : OptionalBoolean.of(false);
                    Intrinsics.checkNotNullExpressionValue(optionalBoolean, "OptionalBoolean.of(value)");
                } else {
                    optionalBoolean = OptionalBoolean.empty();
                    Intrinsics.checkNotNullExpressionValue(optionalBoolean, "OptionalBoolean.empty()");
                }
                return optionalBoolean;
            }
        });
    }

    /**
     * Each subscription gets its own seed read, so late subscribers still start with the current
     * value.
     */
    public final Observable<OptionalBoolean> asObservable() {
        Observable<OptionalBoolean> valuesStream = this.values;
        Intrinsics.checkNotNullExpressionValue(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * Holding the lock across edit and apply keeps a concurrent read from seeing the key between
     * the two steps; apply updates memory at once and persists to disk later.
     */
    public final void set(boolean value) {
        synchronized (this.lock) {
            this.preferences.edit().putBoolean(this.key, value).apply();
        }
    }
}
