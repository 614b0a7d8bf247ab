/*
 * Parses a string into a PrecipitationType constant, ignoring case, for the precipitation mode
 * input of WidgetCreator.
 */
package app.scene.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.Precipitation.PrecipitationType;

public final class ModeEnumParser extends Lambda<PrecipitationType> implements Function1<String, PrecipitationType> {
    public static final ModeEnumParser INSTANCE = new ModeEnumParser();

    public ModeEnumParser() {
        super(1);
    }

    @Override
    public PrecipitationType invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        PrecipitationType[] values = PrecipitationType.values();
        // Only the first four constants are checked, and the first whose name equals the input
        // ignoring case is returned. An unmatched string gives null, which leaves WidgetCreator
        // with no precipitation type.
        for (int i = 0; i < 4; i++) {
            PrecipitationType precipitationType = values[i];
            if (kotlin.text.StringsKt.equals(precipitationType.name(), str, true)) {
                return precipitationType;
            }
        }
        return null;
    }
}
