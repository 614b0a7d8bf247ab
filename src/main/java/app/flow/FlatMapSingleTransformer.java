/*
 * Adapts a Single so that a side-effecting Completable derived from each item runs before that
 * same item is passed downstream.
 */
package app.flow;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FlatMapSingleTransformer<Upstream, Downstream> implements SingleTransformer {

    public final Function mapper;

    @Override
    public final SingleSource apply(Single single) {
        Intrinsics.checkNotNullParameter(single, "single");
        // Runs the completable built from the item, then emits the item itself
        return single.flatMap(item -> {
            // A mapper result that is not a Completable fails this cast, and flatMap reports that
            // as an error.
            Completable completable = (Completable) mapper.apply(item);
            Objects.requireNonNull(item, "item is null");
            // If the Completable errors, the item is never emitted and the error goes downstream
            // instead.
            return completable.andThen(new SingleJust<>(item));
        });
    }

    public FlatMapSingleTransformer(Function mapper) {
        this.mapper = mapper;
    }
}
