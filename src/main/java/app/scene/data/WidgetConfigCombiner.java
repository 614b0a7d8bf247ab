/*
 * Combines four optional widget settings into a WidgetConfig as an Rx Function4: a location
 * string, two optional integers and a forecast type name. The location string is decoded into a
 * WidgetLocationType, and the integers pass through as nullable values. The forecast name is
 * matched against the enum, with a default when nothing matches. The location decoding is the
 * inverse of the encoding in LocationTypeSaver.
 */
package app.scene.data;

import app.rx.extensions.ExtensionsKt;
import app.scene.model.WidgetConfig;
import app.scene.model.WidgetLocationById;
import app.scene.model.WidgetLocationCurrent;
import app.scene.model.WidgetLocationNone;
import app.scene.model.WidgetLocationType;
import com.app.main.scene.data.mapper.WidgetLocationHelper;
import com.annimon.stream.Optional;
import com.annimon.stream.OptionalInt;
import io.reactivex.functions.Function4;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    public final WidgetDependencies dependencies;

    public WidgetConfigCombiner(WidgetDependencies widgetDependencies) {
        this.dependencies = widgetDependencies;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        WidgetConfig.ForecastType forecastType;
        Optional optionalValue = (Optional) t1;
        OptionalInt intValue = (OptionalInt) t2;
        OptionalInt intValue2 = (OptionalInt) t3;
        Optional optionalValue2 = (Optional) t4;
        WidgetLocationHelper widgetLocationHelper = this.dependencies.widgetConfigMapper;
        // Empty Optionals become null here, so the rest of the method only has to handle nulls.
        String str = (String) ExtensionsKt.unwrapOrNull(optionalValue);
        Integer integerOrNull = ExtensionsKt.integerOrNull(intValue);
        Integer integerOrNull2 = ExtensionsKt.integerOrNull(intValue2);
        String str2 = (String) ExtensionsKt.unwrapOrNull(optionalValue2);
        // Order matters: "current_location" is checked before the null and StringsKt.isBlank test,
        // "user_location" maps to WidgetLocationNone, and any other string becomes a
        // WidgetLocationById.
        Objects.requireNonNull(widgetLocationHelper.widgetLocationTypeMapper);
        // Missing or blank ids fall back to the current location
        WidgetLocationType widgetLocationType = Intrinsics.areEqual(str, "current_location") ? WidgetLocationCurrent.INSTANCE : str == null || kotlin.text.StringsKt.isBlank(str) ? WidgetLocationCurrent.INSTANCE : Intrinsics.areEqual(str, "user_location") ? WidgetLocationNone.INSTANCE : new WidgetLocationById(str);
        // ONE_DAY is used when the forecast name is absent or matches no constant.
        WidgetConfig.ForecastType defaultForecastType = WidgetConfig.ForecastType.ONE_DAY;
        int i = 0;
        WidgetConfig.ForecastType[] values = WidgetConfig.ForecastType.values();
        while (true) {
            // Reset on each pass so that leaving through the bound check leaves null, which
            // triggers the default below.
            forecastType = null;
            // The loop checks the first three constants and compares names ignoring case. A null
            // name never matches, because a case-insensitive equals with a null argument is false,
            // so the loop then ends with forecastType null.
            if (i >= 3) {
                break;
            }
            forecastType = values[i];
            if (kotlin.text.StringsKt.equals(forecastType.name(), str2, true)) {
                break;
            }
            i++;
        }
        if (forecastType == null) {
            forecastType = defaultForecastType;
        }
        return (R) new WidgetConfig(widgetLocationType, integerOrNull, integerOrNull2, forecastType);
    }
}
