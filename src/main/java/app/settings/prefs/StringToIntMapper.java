/*
 * Single-argument Kotlin function object that parses a string to an Integer, shared through
 * INSTANCE.
 */
package app.settings.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StringToIntMapper extends Lambda<Integer> implements Function1<String, Integer> {
    public static final StringToIntMapper INSTANCE = new StringToIntMapper();

    @Override
    public final Integer invoke(String it) {
        // Returns null instead of throwing when the text is not a valid int: "42" gives 42 and
        // "4x" gives null.
        return StringsKt.toIntOrNull(it);
    }

    public StringToIntMapper() {
        super(1);
    }
}
