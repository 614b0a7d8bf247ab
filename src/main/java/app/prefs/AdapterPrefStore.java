package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;

import kotlin.jvm.internal.Intrinsics;

import m.a.c0.k_2;
import m.a.c0.l_2;
import m.a.o_2;

/**
 * Observable preference whose stored form is set by a PrefAdapter. The lock belongs to this
 * instance, as in the other stores.
 */
public final class AdapterPrefStore<T> {
    public final PrefAdapter<T> adapter;
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final o_2<Optional<T>> values;

    /**
     * load runs even when the key is absent and its result is then dropped, so an implementation
     * must cope with a missing key.
     */
    public interface PrefAdapter<T> {
        T load(String key, SharedPreferences preferences);

        void write(String key, T value, SharedPreferences.Editor editor);
    }

    public AdapterPrefStore(SharedPreferences preferences, String key, PrefAdapter<T> adapter, o_2<String> keyChanges) {
        Intrinsics.e(preferences, "preferences");
        Intrinsics.e(key, "key");
        Intrinsics.e(adapter, "adapter");
        Intrinsics.e(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.key = key;
        this.adapter = adapter;
        o_2 changes = keyChanges.q(new l_2() {
            @Override
            public boolean e(Object obj) {
                String str = (String) obj;
                Intrinsics.e(str, "it");
                return Intrinsics.a(AdapterPrefStore.this.key, str);
            }
        }).z("<init>");
        this.values = changes.w(new k_2() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.e((String) obj, "k");
                AdapterPrefStore<T> adapterPrefStore = AdapterPrefStore.this;
                boolean contains;
                T load;
                Optional optionalValue;
                // Existence and value are read under the lock so they match one state of the
                // preferences.
                synchronized (adapterPrefStore.lock) {
                    contains = adapterPrefStore.preferences.contains(adapterPrefStore.key);
                    load = adapterPrefStore.adapter.load(adapterPrefStore.key, adapterPrefStore.preferences);
                }
                // A present key whose adapter yields null, e.g. a pair set with no number, still
                // takes this branch.
                if (contains) {
                    optionalValue = Optional.d(load);
                    Intrinsics.d(optionalValue, "Optional.ofNullable(value)");
                } else {
                    optionalValue = Optional.b;
                    Intrinsics.d(optionalValue, "Optional.empty()");
                }
                return optionalValue;
            }
        });
    }

    public final o_2<Optional<T>> getValues() {
        o_2<Optional<T>> valuesStream = this.values;
        Intrinsics.d(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * The adapter fills the editor while the lock is held, and apply makes all of its puts visible
     * together.
     */
    public final void setValue(T v) {
        synchronized (this.lock) {
            SharedPreferences.Editor edit = this.preferences.edit();
            PrefAdapter<T> prefAdapter = this.adapter;
            String prefKey = this.key;
            Intrinsics.d(edit, "editor");
            prefAdapter.write(prefKey, v, edit);
            edit.apply();
        }
    }
}
