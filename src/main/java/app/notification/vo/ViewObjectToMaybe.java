/*
 * Stateless singleton mapper that wraps a MainNotificationVo in an Optional, so the success path
 * has the same Optional type as the empty result WeatherLoadFunction emits when there is no
 * weather collection.
 */
package app.notification.vo;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ViewObjectToMaybe<T, R> implements Function {
    public static final ViewObjectToMaybe INSTANCE = new ViewObjectToMaybe();

    @Override
    public Object apply(Object obj) {
        MainNotificationVo it = (MainNotificationVo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return com.annimon.stream.Optional.of(it);
    }
}
