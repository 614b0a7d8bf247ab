/*
 * Exposes one preference key as a stream of Optional values and lets callers write it, with a
 * PrefAdapter doing the encoding and decoding. The constructor narrows a shared stream of changed
 * key names to this key and puts a seed item in front, so each subscriber reads the current value
 * at once. Every item is then mapped to a fresh read. Reads and writes share one lock, and
 * subscribers learn of writes only through the keyChanges stream passed in.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public final class AdapterPrefStore<T> {
    public final PrefAdapter<T> adapter;
    public final Object lock = new Object();
    public final String key;
    public final SharedPreferences preferences;
    public final Observable<Optional<T>> values;

    public interface PrefAdapter<T> {
        T load(String key, SharedPreferences preferences);

        void write(String key, T value, SharedPreferences.Editor editor);
    }

    public AdapterPrefStore(SharedPreferences preferences, String key, PrefAdapter<T> adapter, Observable<String> keyChanges) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        this.preferences = preferences;
        this.key = key;
        this.adapter = adapter;
        // The emitted string is only a trigger: the map below ignores it and always reads this
        // store's key, so the seed text is never used as a key.
        Observable changes = keyChanges.filter(new Predicate() {
            @Override
            public boolean test(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Intrinsics.areEqual(AdapterPrefStore.this.key, str);
            }
        }).startWith("<init>");
        this.values = changes.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((String) obj, "k");
                AdapterPrefStore<T> adapterPrefStore = AdapterPrefStore.this;
                boolean contains;
                T load;
                Optional optionalValue;
                synchronized (adapterPrefStore.lock) {
                    contains = adapterPrefStore.preferences.contains(adapterPrefStore.key);
                    load = adapterPrefStore.adapter.load(adapterPrefStore.key, adapterPrefStore.preferences);
                }
                // An absent key yields empty even if the adapter returned a default. A present key
                // whose adapter returns null also yields empty, through ofNullable.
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
    }

    public final Observable<Optional<T>> asObservable() {
        Observable<Optional<T>> valuesStream = this.values;
        Intrinsics.checkNotNullExpressionValue(valuesStream, "valuesStream");
        return valuesStream;
    }

    /**
     * The adapter receives v as given, so handling null is the adapter's rule; StringPrefAdapter
     * and PairSetAdapter reject null through their parameter checks.
     */
    public final void set(T v) {
        synchronized (this.lock) {
            SharedPreferences.Editor edit = this.preferences.edit();
            PrefAdapter<T> prefAdapter = this.adapter;
            String prefKey = this.key;
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            prefAdapter.write(prefKey, v, edit);
            edit.apply();
        }
    }
}
