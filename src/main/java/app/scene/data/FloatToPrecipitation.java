/*
 * Shared stateless Rx function that converts a Float into a Percent through
 * CollectionUtils.toPercent; a null input fails the parameter check.
 */
package app.scene.data;

import app.detail.CollectionUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FloatToPrecipitation<T, R> implements Function {
    public static final FloatToPrecipitation INSTANCE = new FloatToPrecipitation<>();

    @Override
    public Object apply(Object obj) {
        Float f = (Float) obj;
        Intrinsics.checkNotNullParameter(f, "it");
        return CollectionUtils.toPercent(f.floatValue());
    }
}
