/*
 * Builds a ManualEnvironment from eight optional settings as an Rx Function8. String settings are
 * parsed into Season and PrecipitationType with the case-insensitive parsers, and float settings
 * become Percent values. The last setting becomes a nullable Boolean. Each empty setting stays
 * null in the result, except precipitation power, whose presence follows the precipitation type.
 */
package app.scene.data;

import app.detail.CollectionUtils;
import e.a.b.a.environment.Season;
import app.geometry.Percent;
import app.rx.extensions.ExtensionsKt;
import com.annimon.stream.Optional;
import com.annimon.stream.OptionalBoolean;
import io.reactivex.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import weather.model.ManualEnvironment;
import weather.model.Precipitation.PrecipitationType;

public final class WidgetCreator<T1, T2, T3, T4, T5, T6, T7, T8, R> implements Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8) {
        OptionalBoolean booleanValue = (OptionalBoolean) t8;
        Optional optionalValue7 = (Optional) t7;
        Optional optionalValue6 = (Optional) t6;
        Optional optionalValue5 = (Optional) t5;
        Optional optionalValue4 = (Optional) t4;
        Optional optionalValue3 = (Optional) t3;
        Optional optionalValue2 = (Optional) t2;
        Optional optionalValue = (Optional) t1;
        // The fourth input is the precipitation mode string, parsed by ModeEnumParser.
        PrecipitationType precipitationType = (PrecipitationType) ExtensionsKt.unwrapOrNull(ExtensionsKt.mapNullable(optionalValue4, ModeEnumParser.INSTANCE));
        Percent percent = null;
        // Power is computed only when a type was parsed. With a type and an empty fifth input it
        // defaults to 0.5 before conversion, and without a type the power is null even if a value
        // was stored.
        if (precipitationType != null) {
            Object power = optionalValue5.orElse(Float.valueOf(0.5f));
            Intrinsics.checkNotNullExpressionValue(power, "precipitationPower.orEls\u2026AULT_PRECIPITATION_POWER)");
            percent = CollectionUtils.toPercent(((Number) power).floatValue());
        }
        // The first input is the season name, parsed by LayoutEnumParser.
        Season season = (Season) ExtensionsKt.unwrapOrNull(ExtensionsKt.mapNullable(optionalValue, LayoutEnumParser.INSTANCE));
        Float f = (Float) ExtensionsKt.unwrapOrNull(optionalValue2);
        Percent percent2 = f != null ? CollectionUtils.toPercent(f.floatValue()) : null;
        Float f2 = (Float) ExtensionsKt.unwrapOrNull(optionalValue3);
        Percent percent3 = f2 != null ? CollectionUtils.toPercent(f2.floatValue()) : null;
        Float f3 = (Float) ExtensionsKt.unwrapOrNull(optionalValue6);
        Percent percent4 = f3 != null ? CollectionUtils.toPercent(f3.floatValue()) : null;
        Float f4 = (Float) ExtensionsKt.unwrapOrNull(optionalValue7);
        // Argument order is season, inputs two and three, type, power, inputs six and seven, then
        // the Boolean; each present float has gone through toPercent.
        return (R) new ManualEnvironment(season, percent2, percent3, precipitationType, percent, percent4, f4 != null ? CollectionUtils.toPercent(f4.floatValue()) : null, ExtensionsKt.booleanOrNull(booleanValue));
    }
}
