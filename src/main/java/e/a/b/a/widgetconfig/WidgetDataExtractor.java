package e.a.b.a.widgetconfig;

import weather.model.Location2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each incoming value to a Location2 by casting what get() returns, so a value of any other
 * type throws ClassCastException.
 */
public final class WidgetDataExtractor<T, R> implements Function {

    public static final WidgetDataExtractor INSTANCE = new WidgetDataExtractor();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        com.annimon.stream.Optional optionalValue = (com.annimon.stream.Optional) obj;
        Intrinsics.checkNotNullParameter(optionalValue, "it");
        return (Location2) optionalValue.get();
    }
}
