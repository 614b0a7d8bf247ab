package app.flow;

/**
 * It holds no state and is shared through INSTANCE.
 */
public final class ResultObservableTransformer<Upstream, Downstream> implements m.a.s_2 {

    public static final ResultObservableTransformer INSTANCE;

    @Override
    public final m.a.r_2 b(m.a.o_2 upstream) {
        // ObservableErrorMapper yields e.c.a.a, just as ObservableResultMapper does.
        m.a.o_2 mapped = upstream.w((m.a.c0.k_2) ObservableResultMapper.INSTANCE);
        ObservableErrorMapper errorMapper = ObservableErrorMapper.INSTANCE;
        return new m.a.d0.e.d.f0(mapped, errorMapper);
    }

    static {
        INSTANCE = new ResultObservableTransformer();
    }
}
