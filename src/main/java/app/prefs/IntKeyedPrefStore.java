/*
 * Keeps a family of integer preferences whose keys are keyPrefix followed by an id, and exposes
 * each one as a stream of OptionalInt. observe builds a per-id stream from the shared key-change
 * stream, and put writes or removes the matching key. Both take the same lock around their
 * preference access. Observers learn of put only through the keyChanges stream.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalInt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class IntKeyedPrefStore {
    public final Observable<String> keyChanges;
    public final String keyPrefix;
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public IntKeyedPrefStore(SharedPreferences preferences, String keyPrefix, Observable<String> keyChanges) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(keyPrefix, "keyPrefix");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.keyPrefix = keyPrefix;
        this.keyChanges = keyChanges;
    }

    public final Observable<OptionalInt> observe(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        StringBuilder sb = new StringBuilder();
        sb.append(this.keyPrefix);
        sb.append(id);
        // Example: keyPrefix "count_" and id "42" give the key "count_42".
        String key = sb.toString();
        // Seeding with the key itself makes the first emission read the current value on
        // subscribe. Later emissions come only from changes to this exact key, not from other ids
        // sharing the prefix.
        Observable changes = this.keyChanges.filter(new SingleKeyMatcher(key)).startWith(key);
        Observable<OptionalInt> values = changes.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                IntKeyedPrefStore intKeyedPrefStore = IntKeyedPrefStore.this;
                Intrinsics.checkNotNullParameter(id, "id");
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(intKeyedPrefStore.keyPrefix);
                keyBuilder.append(id);
                // The key is rebuilt here instead of using the emitted string; it matches the one
                // filtered on because prefix and id do not change.
                String s = keyBuilder.toString();
                boolean contains;
                int value;
                OptionalInt integer;
                synchronized (intKeyedPrefStore.lock) {
                    contains = intKeyedPrefStore.preferences.contains(s);
                    value = intKeyedPrefStore.preferences.getInt(s, 0);
                }
                // A missing key gives empty; without the contains check it would look like a
                // stored 0.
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
        Intrinsics.checkNotNullExpressionValue(values, "keyChanges.filter { it =\u2026         .map { get(id) }");
        return values;
    }

    public final void put(String id, Integer num) {
        Intrinsics.checkNotNullParameter(id, "id");
        StringBuilder sb = new StringBuilder();
        sb.append(this.keyPrefix);
        sb.append(id);
        String key = sb.toString();
        synchronized (this.lock) {
            SharedPreferences.Editor edit = this.preferences.edit();
            // Passing null deletes the key, which observers of that id then see as an empty
            // OptionalInt.
            if (num != null) {
                edit.putInt(key, num);
            } else {
                edit.remove(key);
            }
            edit.apply();
        }
    }
}
