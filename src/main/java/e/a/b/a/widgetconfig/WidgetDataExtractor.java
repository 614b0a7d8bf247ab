package e.a.b.a.widgetconfig;

import weather.model.Location2;

import m.a.c0.Function;

import o.p.c.Intrinsics;

/**
 * Maps each incoming value to a Location2 by casting what f() returns, so a value of any other
 * type throws ClassCastException.
 */
public final class WidgetDataExtractor<T, R> implements Function {

    public static final WidgetDataExtractor INSTANCE = new WidgetDataExtractor();

    @Override // m.a.c0.Function
    public final Object apply(Object obj) {
        e.c.a.b optionalValue = (e.c.a.b) obj;
        Intrinsics.e(optionalValue, "it");
        return (Location2) optionalValue.f();
    }
}
