/*
 * Parses a string into a Season constant, ignoring case; WidgetCreator uses it through mapNullable
 * for its first input.
 */
package app.scene.data;

import e.a.b.a.environment.Season;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutEnumParser extends Lambda<Season> implements Function1<String, Season> {
    public static final LayoutEnumParser INSTANCE = new LayoutEnumParser();

    public LayoutEnumParser() {
        super(1);
    }

    @Override
    public Season invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Season[] values = Season.values();
        // Scans the first four constants and returns the first whose name equals the input
        // ignoring case. With no match the result is null rather than an exception.
        for (int i = 0; i < 4; i++) {
            Season season = values[i];
            if (kotlin.text.StringsKt.equals(season.name(), str, true)) {
                return season;
            }
        }
        return null;
    }
}
