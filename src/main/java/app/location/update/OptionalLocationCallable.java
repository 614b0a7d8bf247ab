package app.location.update;

import com.annimon.stream.Optional;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import weather.model.LocationInfo;

/**
 * Looks up one location by id when called. A missing id gives null, which goes to
 * Optional.ofNullable rather than throwing.
 */
public final class OptionalLocationCallable<V> implements Callable {
    public final LocationInfo locationInfo;
    public final String locationId;

    public OptionalLocationCallable(LocationInfo locationInfo2, String locationId2) {
        this.locationInfo = locationInfo2;
        this.locationId = locationId2;
    }

    public Object call() {
        // The lookup uses the map contents at call time, not at construction.
        Optional fix = Optional.ofNullable(this.locationInfo.locations.get(this.locationId));
        Intrinsics.checkNotNullExpressionValue(fix, "Optional.ofNullable(loca…fo.locations[locationId])");
        Intrinsics.checkNotNullParameter(fix, "$this$fix");
        return fix;
    }
}
