/*
 * Publishes a single long preference as a stream of OptionalLong and writes it with set. The
 * shared key-change stream is filtered to this key and seeded, so subscribers get the current
 * value first and a fresh read after each matching change.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalLong;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public final class LongPrefStore {
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final Observable<OptionalLong> values;

    public LongPrefStore(SharedPreferences preferences, String key, Observable<String> keyChanges) {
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
                // Comparing with areEqual lets only an exact key match pass; keys that merely
                // share a prefix with this one are ignored.
                return Intrinsics.areEqual(LongPrefStore.this.key, str);
            }
        }).startWith("<init>");
        this.values = changes.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "k");
                LongPrefStore longPrefStore = LongPrefStore.this;
                boolean contains;
                long value;
                OptionalLong optionalLong;
                // The lock pairs the presence check with the read, matching the lock held during
                // set.
                synchronized (longPrefStore.lock) {
                    contains = longPrefStore.preferences.contains(longPrefStore.key);
                    value = longPrefStore.preferences.getLong(longPrefStore.key, 0L);
                }
                // Example: a stored 0L gives OptionalLong.of(0), while no stored value gives empty
                // although getLong also returned its 0L default.
                if (contains) {
                    optionalLong = OptionalLong.of(value);
                    Intrinsics.checkNotNullExpressionValue(optionalLong, "OptionalLong.of(value)");
                } else {
                    optionalLong = OptionalLong.empty();
                    Intrinsics.checkNotNullExpressionValue(optionalLong, "OptionalLong.empty()");
                }
                return optionalLong;
            }
        });
    }

    public final Observable<OptionalLong> asObservable() {
        Observable<OptionalLong> valuesStream = this.values;
        Intrinsics.checkNotNullExpressionValue(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * Subscribers see this write only after SharedPreferences reports the change through the
     * keyChanges stream; set itself emits nothing.
     */
    public final void set(long value) {
        synchronized (this.lock) {
            this.preferences.edit().putLong(this.key, value).apply();
        }
    }
}
