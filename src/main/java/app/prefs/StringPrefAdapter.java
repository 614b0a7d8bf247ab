/*
 * Reads and writes a plain string preference for AdapterPrefStore, with no encoding step.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StringPrefAdapter implements AdapterPrefStore.PrefAdapter<String> {
    @Override
    public void write(String key, String value, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(editor, "editor");
        editor.putString(key, value);
    }

    @Override
    public String load(String key, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        // A missing key loads as null; the stores treat that as empty because they check contains
        // first.
        return preferences.getString(key, null);
    }
}
