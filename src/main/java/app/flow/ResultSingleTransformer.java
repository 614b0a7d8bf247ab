package app.flow;

/**
 * It holds no state, so every stream shares the one INSTANCE.
 */
public final class ResultSingleTransformer<Upstream, Downstream> implements m.a.y {

    public static final ResultSingleTransformer INSTANCE;

    static {
        INSTANCE = new ResultSingleTransformer<>();
    }

    @Override
    public final m.a.x a(m.a.v upstream) {
        // Both mappers produce e.c.a.a, so values and errors end up as one result type.
        m.a.v mapped = upstream.j((m.a.c0.k_2) SingleResultMapper.INSTANCE);
        SingleErrorMapper errorMapper = SingleErrorMapper.INSTANCE;
        return new m.a.d0.e.e.p_2(mapped, errorMapper, null);
    }
}
