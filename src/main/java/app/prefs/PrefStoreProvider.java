/*
 * Builds typed preference stores over one SharedPreferences instance and gives them all the same
 * stream of changed key names. That stream registers a single change listener when first
 * subscribed, and through share it reuses that listener for every store's subscribers. The factory
 * methods only construct stores and cache nothing, so two calls with the same key give separate
 * objects that still react to the same changes.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PrefStoreProvider {
    public final Observable<String> keyChanges;
    public final PairSetAdapter pairAdapter;
    public final SharedPreferences preferences;
    public final StringPrefAdapter stringAdapter;

    public PrefStoreProvider(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // The string and pair adapters hold no state, so one instance of each is reused by every
        // store this provider creates.
        this.stringAdapter = new StringPrefAdapter();
        this.pairAdapter = new PairSetAdapter();
        Observable<String> changes = new io.reactivex.internal.operators.observable.ObservableCreate<>(new ObservableOnSubscribe<String>() {
            @Override
            public final void subscribe(ObservableEmitter<String> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "it");
                final SharedPreferences.OnSharedPreferenceChangeListener listener = new KeyChangeListener(emitter);
                // Unregisters the listener once the emitter is cancelled.
                io.reactivex.functions.Cancellable cancellable = new io.reactivex.functions.Cancellable() {
                    @Override
                    public final void cancel() {
                        PrefStoreProvider.this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
                    }
                };
                // The cancellable keeps a strong reference to the listener for as long as the
                // subscription lasts, which matters because SharedPreferences holds its listeners
                // weakly.
                emitter.setCancellable(cancellable);
                PrefStoreProvider.this.preferences.registerOnSharedPreferenceChangeListener(listener);
            }
        }).share();
        // share keeps one upstream subscription while any subscriber remains, so the listener is
        // registered once and unregistered after the last subscriber disposes.
        this.keyChanges = changes;
    }

    public final AdapterPrefStore<Pair<Boolean, Integer>> getPairStore(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new AdapterPrefStore<>(this.preferences, key, this.pairAdapter, this.keyChanges);
    }

    public final BooleanPrefStore getBooleanStore(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new BooleanPrefStore(this.preferences, key, this.keyChanges);
    }

    public final <T> AdapterPrefStore<T> getStore(String key, AdapterPrefStore.PrefAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new AdapterPrefStore<>(this.preferences, key, adapter, this.keyChanges);
    }

    public final IntPrefStore getIntStore(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new IntPrefStore(this.preferences, key, this.keyChanges);
    }

    public final LongPrefStore getLongStore(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new LongPrefStore(this.preferences, key, this.keyChanges);
    }

    public final AdapterPrefStore<String> getStringStore(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new AdapterPrefStore<>(this.preferences, key, this.stringAdapter, this.keyChanges);
    }
}
