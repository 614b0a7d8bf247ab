/*
 * RxJava map step that applies the held Kotlin function to a LocationInfo and casts the result
 * back to LocationInfo. UpdateLocationInfoUseCase uses it to turn the first stored state into the
 * state to save.
 */
package app.location.update;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import weather.model.LocationInfo;

public final class LocationInfoUpdateFunction<T, R> implements Function {
    public final Function1 updateAction;

    public LocationInfoUpdateFunction(Function1 updateAction2) {
        this.updateAction = updateAction2;
    }

    public Object apply(Object obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        return (LocationInfo) this.updateAction.invoke(locationInfo);
    }
}
