package app.flow;

import com.velvazo.client.clean.domain.error.CommunicationException;

import java.util.Objects;

public final class ItemCompletableTransformer<Upstream, Downstream> implements m.a.s_2 {

    public final m.a.c0.k_2 mapper;

    /**
     * For each item, mapper must return an m.a.b. Any other return type fails with
     * ClassCastException.
     */
    @Override
    public final m.a.r_2 b(m.a.o_2 observable) {
        return observable.s(new m.a.c0.k_2() {
            @Override
            public Object apply(Object item) throws CommunicationException {
                // The null check comes after this call, so the mapper still receives a null item
                // before the NullPointerException.
                m.a.b completable = (m.a.b) ItemCompletableTransformer.this.mapper.apply(item);

                // runs the item's completable, then emits the item itself
                Objects.requireNonNull(item, "item is null");
                return completable.d(new m.a.d0.e.d.b0(item));
            }
        });
    }

    public ItemCompletableTransformer(m.a.c0.k_2 mapper) {
        this.mapper = mapper;
    }
}
