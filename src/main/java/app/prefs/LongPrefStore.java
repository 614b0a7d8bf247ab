package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalLong;

import kotlin.jvm.internal.Intrinsics;

import m.a.c0.k_2;
import m.a.c0.l_2;
import m.a.o_2;

/**
 * Observable long preference under one key. The lock belongs to this instance.
 */
public final class LongPrefStore {
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final o_2<OptionalLong> values;

    public LongPrefStore(SharedPreferences preferences, String key, o_2<String> keyChanges) {
        Intrinsics.e(preferences, "preferences");
        Intrinsics.e(key, "key");
        Intrinsics.e(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.key = key;
        o_2 changes = keyChanges.q(new l_2() {
            @Override
            public boolean e(Object obj) {
                String str = (String) obj;
                Intrinsics.e(str, "it");
                return Intrinsics.a(LongPrefStore.this.key, str);
            }
        }).z("<init>");
        this.values = changes.w(new k_2() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.e((String) obj, "k");
                LongPrefStore longPrefStore = LongPrefStore.this;
                boolean contains;
                long value;
                OptionalLong optionalLong;
                // Existence and value are read under one lock so they describe the same write.
                synchronized (longPrefStore.lock) {
                    contains = longPrefStore.preferences.contains(longPrefStore.key);
                    value = longPrefStore.preferences.getLong(longPrefStore.key, 0L);
                }
                // getLong returns 0 for a missing key, so contains is what separates a stored 0
                // from no value.
                if (contains) {
                    optionalLong = new OptionalLong(value);
                    Intrinsics.d(optionalLong, "OptionalLong.of(value)");
                } else {
                    optionalLong = OptionalLong.c;
                    Intrinsics.d(optionalLong, "OptionalLong.empty()");
                }
                return optionalLong;
            }
        });
    }

    public final o_2<OptionalLong> getValues() {
        o_2<OptionalLong> valuesStream = this.values;
        Intrinsics.d(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * Taken under the lock so a concurrent read cannot see contains and getLong straddle this
     * write.
     */
    public final void setValue(long value) {
        synchronized (this.lock) {
            this.preferences.edit().putLong(this.key, value).apply();
        }
    }
}
