package app.weather.cache.persist;

import com.annimon.stream.Optional;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Used as the combine function to put the latest values of all caches in a List.
 * No care that value actually exists.
 * Empty values are filtered out when the cache is saved.
 */
public final class NonNullListFlattener<T, R> implements Function<Object[], List<Object>> {
    public static final NonNullListFlattener INSTANCE = new NonNullListFlattener<>();

    @Override
    public List<Object> apply(Object[] items) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : items) {
            // Keeps only nulls and Optional items in source order; empty optionals stay in
            // the list and anything else is dropped.
            if (item == null || item instanceof Optional) {
                list.add(item);
            }
        }
        // Returns a copy of the collected items.
        return CollectionsKt.toList(list);
    }
}
