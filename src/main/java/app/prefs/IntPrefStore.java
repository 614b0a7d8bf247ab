package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalInt;

import kotlin.jvm.internal.Intrinsics;

import m.a.c0.k_2;
import m.a.c0.l_2;
import m.a.o_2;

/**
 * Observable int preference under one key. The lock belongs to this instance.
 */
public final class IntPrefStore {
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final o_2<OptionalInt> values;

    public IntPrefStore(SharedPreferences preferences, String key, o_2<String> keyChanges) {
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
                return Intrinsics.a(IntPrefStore.this.key, str);
            }
        }).z("<init>");
        this.values = changes.w(new k_2() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.e((String) obj, "k");
                IntPrefStore intPrefStore = IntPrefStore.this;
                boolean contains;
                int value;
                OptionalInt integer;
                // Existence and value are read under one lock so they describe the same write.
                synchronized (intPrefStore.lock) {
                    contains = intPrefStore.preferences.contains(intPrefStore.key);
                    value = intPrefStore.preferences.getInt(intPrefStore.key, 0);
                }
                // getInt returns 0 for a missing key, so contains is what separates a stored 0
                // from no value.
                if (contains) {
                    integer = new OptionalInt(value);
                    Intrinsics.d(integer, "OptionalInt.of(value)");
                } else {
                    integer = OptionalInt.c;
                    Intrinsics.d(integer, "OptionalInt.empty()");
                }
                return integer;
            }
        });
    }

    public final o_2<OptionalInt> getValues() {
        o_2<OptionalInt> valuesStream = this.values;
        Intrinsics.d(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * Taken under the lock so a concurrent read cannot see contains and getInt straddle this
     * write.
     */
    public final void setValue(int value) {
        synchronized (this.lock) {
            this.preferences.edit().putInt(this.key, value).apply();
        }
    }
}
