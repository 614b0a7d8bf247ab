package app.prefs;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import m.a.o_2;
import m.a.p_2;
import m.a.q_2;

/**
 * Builds stores over one SharedPreferences. All of them share one key-change stream, but every get
 * call returns a new store with its own lock.
 */
public final class PrefStoreProvider {
    public final o_2<String> keyChanges;
    public final PairSetAdapter pairAdapter;
    public final SharedPreferences preferences;
    public final StringPrefAdapter stringAdapter;

    public PrefStoreProvider(SharedPreferences preferences) {
        Intrinsics.e(preferences, "preferences");
        this.preferences = preferences;
        this.stringAdapter = new StringPrefAdapter();
        this.pairAdapter = new PairSetAdapter();
        o_2<String> changes = new m.a.d0.e.d.d<>(new q_2<String>() {
            @Override
            public final void a(p_2<String> emitter) {
                Intrinsics.e(emitter, "it");
                // The same listener instance is kept for unregistering, because unregister only
                // removes the exact instance that was registered.
                final SharedPreferences.OnSharedPreferenceChangeListener listener = new KeyChangeListener(emitter);
                // Unregisters the listener once the emitter is cancelled.
                m.a.c0.d cancellable = new m.a.c0.d() {
                    @Override
                    public final void cancel() {
                        PrefStoreProvider.this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
                    }
                };
                ((m.a.d0.e.d.d.a) emitter).e(cancellable);
                // Registration comes only after the cancellable that removes this listener is
                // attached.
                PrefStoreProvider.this.preferences.registerOnSharedPreferenceChangeListener(listener);
            }
        }).y();
        this.keyChanges = changes;
    }

    /**
     * Returns a new store on every call, and two stores for the same key do not share a lock.
     */
    public final AdapterPrefStore<Pair<Boolean, Integer>> getPairStore(String key) {
        Intrinsics.e(key, "key");
        return new AdapterPrefStore<>(this.preferences, key, this.pairAdapter, this.keyChanges);
    }

    public final BooleanPrefStore getBooleanStore(String key) {
        Intrinsics.e(key, "key");
        return new BooleanPrefStore(this.preferences, key, this.keyChanges);
    }

    public final <T> AdapterPrefStore<T> getStore(String key, AdapterPrefStore.PrefAdapter<T> adapter) {
        Intrinsics.e(key, "key");
        Intrinsics.e(adapter, "adapter");
        return new AdapterPrefStore<>(this.preferences, key, adapter, this.keyChanges);
    }

    public final IntPrefStore getIntStore(String key) {
        Intrinsics.e(key, "key");
        return new IntPrefStore(this.preferences, key, this.keyChanges);
    }

    public final LongPrefStore getLongStore(String key) {
        Intrinsics.e(key, "key");
        return new LongPrefStore(this.preferences, key, this.keyChanges);
    }

    public final AdapterPrefStore<String> getStringStore(String key) {
        Intrinsics.e(key, "key");
        return new AdapterPrefStore<>(this.preferences, key, this.stringAdapter, this.keyChanges);
    }
}
