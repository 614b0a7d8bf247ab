/*
 * Sorts environment points by time through PointTimeComparator. Kotlin's sortedWith returns a new
 * sorted list and leaves the input list as it was; INSTANCE is one shared copy.
 */
package app.weather.environment;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import weather.model.EnvironmentTimePoint;

import java.util.List;

public final class SortPointsByTime<T, R> implements Function<List<EnvironmentTimePoint>, List<EnvironmentTimePoint>> {
    public static final SortPointsByTime INSTANCE = new SortPointsByTime();

    public SortPointsByTime() {
    }

    @Override
    public final List<EnvironmentTimePoint> apply(List<EnvironmentTimePoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return CollectionsKt.sortedWith(list, new PointTimeComparator());
    }
}
