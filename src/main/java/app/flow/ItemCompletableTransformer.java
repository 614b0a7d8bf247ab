package app.flow;

import com.velvazo.client.clean.domain.error.CommunicationException;

import java.util.Objects;

public final class ItemCompletableTransformer<Upstream, Downstream> implements io.reactivex.ObservableTransformer {

    public final io.reactivex.functions.Function mapper;

    /**
     * For each item, mapper must return a Completable. Any other return type fails with
     * ClassCastException.
     */
    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable observable) {
        return observable.flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object item) throws Exception {
                // The null check comes after this call, so the mapper still receives a null item
                // before the NullPointerException.
                io.reactivex.Completable completable = (io.reactivex.Completable) ItemCompletableTransformer.this.mapper.apply(item);

                // runs the item's completable, then emits the item itself
                Objects.requireNonNull(item, "item is null");
                return completable.andThen(new io.reactivex.internal.operators.observable.ObservableJust(item));
            }
        });
    }

    public ItemCompletableTransformer(io.reactivex.functions.Function mapper) {
        this.mapper = mapper;
    }
}
