/*
 * Identity mapping for a list of times: apply rejects null and returns the same list instance
 * unchanged, and INSTANCE is one shared copy.
 */
package app.weather.environment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListPassThrough<T, R> implements Function<List<Long>, List<Long>> {
    public static final ListPassThrough INSTANCE = new ListPassThrough();

    public ListPassThrough() {
    }

    @Override
    public final List<Long> apply(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "times");
        return list;
    }
}
