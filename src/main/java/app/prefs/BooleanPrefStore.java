package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.OptionalBoolean;

import kotlin.jvm.internal.Intrinsics;

import m.a.c0.k_2;
import m.a.c0.l_2;
import m.a.o_2;

/**
 * Observable boolean preference under one key. The lock belongs to this instance, so it only
 * orders reads and writes made through this store, not through another store on the same key.
 */
public final class BooleanPrefStore {
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final o_2<OptionalBoolean> values;

    public BooleanPrefStore(SharedPreferences preferences, String key, o_2<String> keyChanges) {
        Intrinsics.e(preferences, "preferences");
        Intrinsics.e(key, "key");
        Intrinsics.e(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.key = key;
        // Only change events for this store's own key lead to a reread.
        o_2 changes = keyChanges.q(new l_2() {
            @Override
            public boolean e(Object obj) {
                String str = (String) obj;
                Intrinsics.e(str, "it");
                return Intrinsics.a(BooleanPrefStore.this.key, str);
            }
        }).z("<init>");
        this.values = changes.w(new k_2() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.e((String) obj, "k");
                BooleanPrefStore booleanPrefStore = BooleanPrefStore.this;
                boolean contains;
                boolean value;
                OptionalBoolean optionalBoolean;
                // contains and getBoolean are read under one lock so both come from the same write
                // by setValue.
                synchronized (booleanPrefStore.lock) {
                    contains = booleanPrefStore.preferences.contains(booleanPrefStore.key);
                    value = booleanPrefStore.preferences.getBoolean(booleanPrefStore.key, false);
                }
                // getBoolean returns false both for a stored false and for a missing key, so
                // contains tells them apart.
                if (contains) {
                    optionalBoolean = value ? OptionalBoolean.d : OptionalBoolean.e;
                    Intrinsics.d(optionalBoolean, "OptionalBoolean.of(value)");
                } else {
                    optionalBoolean = OptionalBoolean.c;
                    Intrinsics.d(optionalBoolean, "OptionalBoolean.empty()");
                }
                return optionalBoolean;
            }
        });
    }

    public final o_2<OptionalBoolean> getValues() {
        o_2<OptionalBoolean> valuesStream = this.values;
        Intrinsics.d(valuesStream, "valuesStream");
        return valuesStream;
    }

    public final void setValue(boolean value) {
        synchronized (this.lock) {
            this.preferences.edit().putBoolean(this.key, value).apply();
        }
    }
}
