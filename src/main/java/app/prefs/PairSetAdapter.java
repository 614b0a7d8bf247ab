/*
 * Stores a pair of a flag and an integer in SharedPreferences as a set of two strings, and decodes
 * that set back for AdapterPrefStore.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.detail.CollectionUtils;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PairSetAdapter implements AdapterPrefStore.PrefAdapter<Pair<Boolean, Integer>> {
    @Override
    public void write(String key, Pair<Boolean, Integer> value, SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(editor, "editor");
        // Example: (true, 5) is stored as the set {"true", "5"}. A set has no order, so load finds
        // each part by its content, not by position.
        editor.putStringSet(key, CollectionUtils.setOf(new String[]{String.valueOf(value.getFirst().booleanValue()), String.valueOf(value.getSecond().intValue())}));
    }

    @Override
    public Pair<Boolean, Integer> load(String key, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Set<String> saved = preferences.getStringSet(key, null);
        if (saved == null) {
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(saved, "preferences.getStringSet(key, null) ?: return null");
        // The flag is set when any stored element reads "true".
        boolean keep = false;
        for (String element : saved) {
            if (Intrinsics.areEqual(element, "true")) {
                keep = true;
                break;
            }
        }
        // The strings "true" and "false" never parse as integers, so only the stored number lands
        // in this list.
        ArrayList<Integer> numbers = new ArrayList<>();
        for (String it : saved) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Integer parsed = StringsKt.toIntOrNull(it);
            if (parsed != null) {
                numbers.add(parsed);
            }
        }
        Integer num = (Integer) CollectionsKt.firstOrNull(numbers);
        // A set with no parsable number decodes to null, which AdapterPrefStore reports as empty
        // even though the key exists.
        if (num == null) {
            return null;
        }
        return new Pair<>(keep, num);
    }
}
