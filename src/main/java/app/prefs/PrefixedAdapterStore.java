/*
 * Stores a family of adapter-encoded values under keys formed from keyPrefix plus an id, exposes
 * each as a stream of Optional, and lets callers write or remove it. observe filters the shared
 * key-change stream to one full key and maps every match to a locked read through the adapter. put
 * writes through the same adapter under the same lock. Observers learn of put only through
 * keyChanges, and each observe call builds a new stream.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class PrefixedAdapterStore<T> {
    public final AdapterPrefStore.PrefAdapter<T> adapter;
    public final Observable<String> keyChanges;
    public final String keyPrefix;
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public PrefixedAdapterStore(SharedPreferences preferences, String keyPrefix, AdapterPrefStore.PrefAdapter<T> adapter, Observable<String> keyChanges) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(keyPrefix, "keyPrefix");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.keyPrefix = keyPrefix;
        this.adapter = adapter;
        this.keyChanges = keyChanges;
    }

    public final Observable<Optional<T>> observe(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        StringBuilder sb = new StringBuilder();
        sb.append(this.keyPrefix);
        sb.append(id);
        String key = sb.toString();
        // Seeding with the key forces a read on subscribe, so a new observer gets the stored
        // value, or empty, before any change.
        Observable changes = this.keyChanges.filter(new SingleKeyFilter(key)).startWith(key);
        Observable<Optional<T>> values = changes.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                PrefixedAdapterStore<T> prefixedAdapterStore = PrefixedAdapterStore.this;
                Intrinsics.checkNotNullParameter(id, "id");
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(prefixedAdapterStore.keyPrefix);
                keyBuilder.append(id);
                // Rebuilding the key from keyPrefix and id gives the same string that was filtered
                // on; for example, prefix "draft_" and id "7" give "draft_7".
                String s = keyBuilder.toString();
                boolean contains;
                T load;
                Optional optionalValue;
                synchronized (prefixedAdapterStore.lock) {
                    contains = prefixedAdapterStore.preferences.contains(s);
                    load = prefixedAdapterStore.adapter.load(s, prefixedAdapterStore.preferences);
                }
                // Presence comes from contains, so a missing key is empty whatever the adapter
                // returns, and a present key that decodes to null is empty too.
                if (contains) {
                    optionalValue = Optional.ofNullable(load);
                    Intrinsics.checkNotNullExpressionValue(optionalValue, "Optional.ofNullable(value)");
                } else {
                    optionalValue = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optionalValue, "Optional.empty()");
                }
                return optionalValue;
            }
        });
        Intrinsics.checkNotNullExpressionValue(values, "keyChanges.filter { it =\u2026         .map { get(id) }");
        return values;
    }

    public final void put(String id, T value) {
        Intrinsics.checkNotNullParameter(id, "id");
        StringBuilder sb = new StringBuilder();
        sb.append(this.keyPrefix);
        sb.append(id);
        String key = sb.toString();
        synchronized (this.lock) {
            SharedPreferences.Editor edit = this.preferences.edit();
            // A null value removes the key instead of reaching the adapter, so adapters that
            // reject null are never handed one here.
            if (value != null) {
                AdapterPrefStore.PrefAdapter<T> prefAdapter = this.adapter;
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                prefAdapter.write(key, value, edit);
            } else {
                edit.remove(key);
            }
            edit.apply();
        }
    }
}
