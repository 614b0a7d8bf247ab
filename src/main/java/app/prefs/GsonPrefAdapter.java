/*
 * Stores any value as a JSON string through Gson, for use as a PrefAdapter with AdapterPrefStore
 * or PrefixedAdapterStore.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class GsonPrefAdapter<T> implements AdapterPrefStore.PrefAdapter<T> {
    public final Gson gson;
    /**
     * Type passed to fromJson; a parameterized Type keeps generic element types during decoding.
     */
    public final Type type;

    public GsonPrefAdapter(Gson gson, Type type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override
    public void write(String key, T value, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(editor, "editor");
        // A null value is serialized too, becoming the JSON text null.
        editor.putString(key, this.gson.toJson(value));
    }

    @Override
    public T load(String key, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        String s = preferences.getString(key, "");
        return this.gson.fromJson(s, this.type);
    }
}
